// Stands in for the Leia network middleware's interceptor that picks the transport protocol of a call while its filter allows; no other protocol is offered here, so calls go on unchanged.
package com.kwai.middleware.leia.interceptor;

import java.io.IOException;

import functional.ValueProvider;
import okhttp3.Interceptor;
import okhttp3.Response;

public class ProtocolInterceptor implements Interceptor {
    public final ValueProvider<Boolean> filter;

    public ProtocolInterceptor(ValueProvider<Boolean> filter) {
        this.filter = filter;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
