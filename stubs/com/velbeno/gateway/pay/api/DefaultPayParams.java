// Stands in for the payment gateway SDK's default Retrofit params.
package com.velbeno.gateway.pay.api;

import com.velbeno.retrofit.RetrofitConfig;

public final class DefaultPayParams implements RetrofitConfig.Params {
    public static final DefaultPayParams INSTANCE = new DefaultPayParams();
}
