/*
 * Request body whose bytes are already held in an okio Buffer, which gives OkHttp an exact content
 * length. GzipInterceptor fills the buffer from a GzipSinkRequestBody, and this class uses that
 * wrapped body only to report the content type.
 */
package com.kwai.kxb.network.interceptor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BufferedRequestBody extends RequestBody {

    /**
     * Used only by contentType. This class never calls the wrapped body's writeTo.
     */
    public final RequestBody body;

    public final Buffer buffer;

    public BufferedRequestBody(RequestBody requestBody, Buffer buffer) {
        this.body = requestBody;
        this.buffer = buffer;
    }

    @Override // okhttp3.RequestBody
    public long contentLength() {
        Object apply = PatchProxy.apply(this, BufferedRequestBody.class, "2");
        // The buffer size is the number of bytes writeTo will send. For example, a body compressed
        // to 2048 bytes reports 2048.
        return apply != PatchProxyResult.class ? ((Number) apply).longValue() : this.buffer.size();
    }

    @Override // okhttp3.RequestBody
    @Nullable
    public MediaType contentType() {
        Object apply = PatchProxy.apply(this, BufferedRequestBody.class, "1");
        return apply != PatchProxyResult.class ? (MediaType) apply : this.body.contentType();
    }

    @Override // okhttp3.RequestBody
    public void writeTo(@NotNull BufferedSink sink) throws IOException {
        if (PatchProxy.applyVoidOneRefs(sink, this, BufferedRequestBody.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        // snapshot copies the buffered bytes without consuming them, so writeTo can run more than
        // once and send the same bytes each time.
        sink.write(this.buffer.snapshot());
    }
}
