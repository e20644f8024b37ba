/*
 * Wraps an OkHttp ResponseBody, which may be null, so that its source is handed out as a
 * ProxyBufferedSource carrying the given URL. contentType and contentLength are forwarded from the
 * wrapped body, with fallbacks of null and 0 when there is none. Each of the three overrides first
 * lets PatchProxy supply the answer, as ProxyBufferedSource does.
 */
package net.rallaro;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import okio.BufferedSource;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProxyResponseBody extends ResponseBody {

    @NotNull
    public final HttpUrl resultUrl;

    @Nullable
    public final ResponseBody responseBody;

    @Nullable
    @Override
    public MediaType contentType() {
        Object result = PatchProxy.apply(this, ProxyResponseBody.class, "1");
        if (result != PatchProxyResult.class) {
            return (MediaType) result;
        }
        return responseBody != null ? responseBody.contentType() : null;
    }

    @Override
    public long contentLength() {
        Object result = PatchProxy.apply(this, ProxyResponseBody.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // A missing body reports 0 rather than an unknown length.
        return responseBody != null ? responseBody.contentLength() : 0L;
    }

    @Nullable
    @Override
    public BufferedSource source() {
        Object result = PatchProxy.apply(this, ProxyResponseBody.class, "3");
        if (result != PatchProxyResult.class) {
            return (BufferedSource) result;
        }
        if (responseBody == null) {
            return null;
        }
        // Each call wraps the body's current source in a new ProxyBufferedSource, and the check
        // fails fast if the body returned null instead of a source.
        BufferedSource source = responseBody.source();
        Intrinsics.checkNotNullExpressionValue(source, "it.source()");
        return new ProxyBufferedSource(resultUrl, source);
    }

    public ProxyResponseBody(@NotNull HttpUrl resultUrl, @Nullable ResponseBody responseBody) {
        Intrinsics.checkNotNullParameter(resultUrl, "resultUrl");
        this.resultUrl = resultUrl;
        this.responseBody = responseBody;
    }

}
