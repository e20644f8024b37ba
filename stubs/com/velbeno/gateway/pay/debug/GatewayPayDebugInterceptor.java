// Stands in for the payment gateway SDK's debug interceptor; passes requests through unchanged.
package com.velbeno.gateway.pay.debug;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class GatewayPayDebugInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
