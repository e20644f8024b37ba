package com.velbeno.image.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Runs just before the Cronet interceptor; the Cronet engine would read its per-request parameters from
 * the image request, and none runs here, so the request goes on unchanged.
 */
public class CronetParameterInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
