/*
 * Immutable bundle describing a cached reply, from MIME type and encoding through status, reason
 * phrase, headers and a body stream to a cache-type label, all fixed once by the single
 * constructor.
 */
package app.fensanor;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CacheResponse {
    @Nullable
    public final String mimeType;
    @Nullable
    public final String getMimeTypeValue() {
        return this.mimeType;
    }

    @Nullable
    public final String encoding;

    public final int statusCode;

    @NotNull
    public final String reasonPhrase;

    @NotNull
    public final Map<String, String> headers;

    /**
     * The stream is held as passed, so every holder of this object shares one read position and
     * the body can be consumed only once unless the stream is reset.
     */
    @NotNull
    public final ByteArrayInputStream data;

    @NotNull
    public final String cacheType;

    /**
     * Each of the four non-null arguments is checked before any field is set, and a null one
     * throws; mimeType and encoding may be null. The argument reasonPhase is stored in
     * reasonPhrase.
     */
    public CacheResponse(@Nullable String mimeType, @Nullable String encoding, int statusCode, @NotNull String reasonPhase, @NotNull Map<String, String> headers, @NotNull ByteArrayInputStream data, @NotNull String cacheType) {
        Intrinsics.checkParameterIsNotNull(reasonPhase, "reasonPhase");
        Intrinsics.checkParameterIsNotNull(headers, "headers");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(cacheType, "cacheType");
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhase;
        this.headers = headers;
        this.data = data;
        this.cacheType = cacheType;
    }
}
