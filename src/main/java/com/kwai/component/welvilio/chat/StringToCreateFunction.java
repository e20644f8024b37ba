/*
 * Wraps the chosen avatar string in an Observable built from a StringRequest. Unlike
 * SafeCreateFunction it adds no error fallback, so its errors propagate down the chain.
 */
package com.kwai.component.welvilio.chat;

import handlers.StringRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

// transform string -> observable<?>
public final class StringToCreateFunction implements Function {
    public static final StringToCreateFunction INSTANCE = new StringToCreateFunction();
    @Override
    public final Object apply(Object input) {
        final String avatar = (String)input;
        return Observable.create(new StringRequest(avatar));
    }
}
