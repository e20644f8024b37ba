/*
 * OkHttp interceptor that gzip-compresses outgoing request bodies. Requests without a body pass
 * through unchanged. Otherwise the body is wrapped in GzipSinkRequestBody, compressed once into
 * memory as a BufferedRequestBody, and sent with the same method and a Content-Encoding: gzip
 * header. The response is returned as is, and nothing here decompresses it.
 */
package com.kwai.kxb.network.interceptor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.Metadata;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class GzipInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(chain, this, GzipInterceptor.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Response) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Intrinsics.checkNotNullExpressionValue(request, "chain.request()");
        // Requests without a body skip compression entirely.
        if (request.body() == null) {
            Response response = chain.proceed(request);
            Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(originalRequest)");
            return response;
        }
        Request.Builder builder = request.newBuilder();
        String method = request.method();
        RequestBody body = request.body();
        Intrinsics.checkNotNull(body);
        Intrinsics.checkNotNullExpressionValue(body, "originalRequest.body()!!");
        // Unless PatchProxy supplies one, the compressing wrapper is created here. It reports an
        // unknown length, which is why it is buffered next.
        Object gzipResult = PatchProxy.applyOneRefs(body, this, GzipInterceptor.class, "3");
        RequestBody gzipBody = gzipResult != PatchProxyResult.class ? (RequestBody) gzipResult : new GzipSinkRequestBody(body);
        Object bufferResult = PatchProxy.applyOneRefs(gzipBody, this, GzipInterceptor.class, "2");
        RequestBody bufferedBody;
        if (bufferResult != PatchProxyResult.class) {
            bufferedBody = (RequestBody) bufferResult;
        } else {
            // Compress into memory first so the content length is known.
            Buffer buffer = new Buffer();
            // The whole compressed body is held in memory. writeTo closes this Buffer, and its
            // contents stay readable afterwards.
            gzipBody.writeTo(buffer);
            bufferedBody = new BufferedRequestBody(gzipBody, buffer);
        }
        // header() replaces any Content-Encoding already set, and passing the original method
        // keeps POST or PUT. The new body reports the compressed size, so a 10000-byte body that
        // compresses to 1500 bytes reports a length of 1500.
        Request compressedRequest = builder.header("Content-Encoding", "gzip").method(method, bufferedBody).build();
        Intrinsics.checkNotNullExpressionValue(compressedRequest, "originalRequest.newBuild…ody()!!)))\n      .build()");
        Response compressedResponse = chain.proceed(compressedRequest);
        Intrinsics.checkNotNullExpressionValue(compressedResponse, "chain.proceed(compressedRequest)");
        return compressedResponse;
    }
}
