// Stands in for the gateway pay SDK's bind error mapping: a failed bind request becomes a failed BindResult carrying the error's message.
package com.velbeno.gateway.pay.withdraw;

import app.pay.model.BindResult;

import io.reactivex.functions.Function;

public final class BindErrorHandler {
    public static final Function<Throwable, BindResult> fallback = throwable -> BindResult.fail(throwable.getMessage());
}
