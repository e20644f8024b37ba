package com.kwai.feature.api.corona.api.fast;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor slot of the corona API clients for corona-specific request params; none are
 * configured in this build, so requests go out as built.
 */
public class CoronaParamsNetInterceptors implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
