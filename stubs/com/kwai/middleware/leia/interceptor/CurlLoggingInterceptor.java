// Stands in for the Leia network middleware's debug interceptor that logs each request as a cURL command.
package com.kwai.middleware.leia.interceptor;

import java.io.IOException;

import leia.metrics.LeiaLogger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CurlLoggingInterceptor implements Interceptor {
    private final LeiaLogger logger;

    public CurlLoggingInterceptor(LeiaLogger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder curl = new StringBuilder("curl -X ").append(request.method());
        for (String name : request.headers().names()) {
            curl.append(" -H \"").append(name).append(": ").append(request.header(name)).append('"');
        }
        curl.append(" \"").append(request.url()).append('"');
        if (logger != null) {
            logger.log(curl.toString(), null);
        }
        return chain.proceed(request);
    }
}
