// Stands in for the Hodor SDK's OkHttp interceptor that sends a call through the Hodor download engine; no such engine runs here, so the call goes on through OkHttp's own chain.
package com.kwai.video.hodor.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HodorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
