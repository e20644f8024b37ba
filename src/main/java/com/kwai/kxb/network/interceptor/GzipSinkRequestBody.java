/*
 * Request body that runs another body through gzip compression while it writes. Its length is
 * reported as unknown, since the compressed size exists only after writing, and contentType passes
 * through the wrapped body's type.
 */
package com.kwai.kxb.network.interceptor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import org.jetbrains.annotations.Nullable;

public final class GzipSinkRequestBody extends RequestBody {

    public final RequestBody body;

    public GzipSinkRequestBody(RequestBody requestBody) {
        this.body = requestBody;
    }

    @Override // okhttp3.RequestBody
    public long contentLength() {
        // -1 is OkHttp's marker for an unknown length, and GzipInterceptor buffers this body to
        // get a real one.
        return -1L;
    }

    @Override // okhttp3.RequestBody
    @Nullable
    public MediaType contentType() {
        Object apply = PatchProxy.apply(this, GzipSinkRequestBody.class, "1");
        return apply != PatchProxyResult.class ? (MediaType) apply : this.body.contentType();
    }

    @Override // okhttp3.RequestBody
    public void writeTo(@Nullable BufferedSink sink) throws IOException {
        if (PatchProxy.applyVoidOneRefs(sink, this, GzipSinkRequestBody.class, "2")) {
            return;
        }
        // The wrapped body writes plain bytes into this buffered gzip layer, which compresses them
        // into sink.
        BufferedSink bufferedSink = Okio.buffer(new GzipSink(sink));
        Intrinsics.checkNotNullExpressionValue(bufferedSink, "Okio.buffer(GzipSink(sink))");
        this.body.writeTo(bufferedSink);
        // Closing flushes pending data and writes the gzip trailer, without which the output would
        // be incomplete. GzipSink.close also closes the given sink.
        bufferedSink.close();
    }
}
