package com.kwai.framework.network.access.okhttp.interceptor;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Numbers the requests of the process in the order they are sent, in a "seqId" header.
 */
public final class NetworkSequenceIdInterceptor implements Interceptor {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("seqId", String.valueOf(SEQUENCE.incrementAndGet()))
                .build());
    }
}
