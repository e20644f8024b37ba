/*
 * Extends the platform WebResourceResponse with a cache key, a cache value string and two flags;
 * the constructor hands its three arguments to the platform class, then sets both strings to
 * empty.
 */
package app.fensanor;

import android.webkit.WebResourceResponse;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

public final class CachedWebResponse extends WebResourceResponse {
    @NotNull
    @JvmField
    public String cacheKey;
    @JvmField
    public boolean lazyLoaded;
    /** Set when the response's Content-Type is HTML. */
    public boolean htmlContent;

    @NotNull
    public String cacheValue;

    @NotNull
    public final String getCacheValue() {
        return this.cacheValue;
    }

    /**
     * Returns the encoding given to the platform class, or "UTF-8" when that is null. If
     * PatchProxy returns anything but the PatchProxyResult sentinel, that value is returned
     * instead.
     */
    @NotNull
    public final String getSafeEncoding() {
        Object apply = PatchProxy.apply(this, CachedWebResponse.class, "2");

        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String encoding = super.getEncoding();
        return encoding==null ? "UTF-8" : encoding;
    }

    public CachedWebResponse(@Nullable String mimeType, @Nullable String encoding, @Nullable InputStream inputStream) {
        super(mimeType, encoding, inputStream);
        // When the proxy reports it handled construction, the empty-string defaults below are
        // skipped and both strings stay null.
        if (PatchProxy.applyVoidThreeRefs(mimeType, encoding, inputStream, this, CachedWebResponse.class, "3")) {
            return;
        }
        this.cacheKey = "";
        this.cacheValue = "";
    }
}
