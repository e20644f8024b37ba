package yoda.cache;

import app.fensanor.CachedWebResponse;
import app.fensanor.WebRequestInfo;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One cached web response for a request: its kind, when it was made, how long it stays fresh and
 * whether it may be kept. status is 1 while waiting for the response, 2 once it arrived, 0 after
 * a failure.
 */
public abstract class CacheEntry extends ExpirableBase {
    @NotNull
    public final WebRequestInfo request;
    @NotNull
    public final String url;
    public final int cacheType;
    public final long createTime;
    @NotNull
    public final Map<String, String> requestHeaders;
    public int status = 1;
    @Nullable
    public CachedWebResponse response;

    public CacheEntry(@NotNull WebRequestInfo request, @NotNull String url, int cacheType, long createTime) {
        this.request = request;
        this.url = url;
        this.cacheType = cacheType;
        this.createTime = createTime;
        Map<String, String> headers = request.getHeaders();
        this.requestHeaders = headers != null ? headers : Collections.<String, String>emptyMap();
    }

    // Bit 8 of the mask leaves createTime out: the entry is then made now.
    public CacheEntry(WebRequestInfo request, String url, int cacheType, long createTime, int mask, DefaultConstructorMarker marker) {
        this(request, url, cacheType, (mask & 8) != 0 ? System.currentTimeMillis() : createTime);
    }

    @NotNull
    public abstract String getType();

    public abstract long getFreshnessLifetime();

    public boolean isCacheable(boolean defaultCachable) {
        return defaultCachable;
    }

    @NotNull
    public CacheEntry onResponseReceived(@NotNull CachedWebResponse response) {
        this.response = response;
        this.status = 2;
        return this;
    }

    @Nullable
    public String getMimeType() {
        return response != null ? response.getMimeType() : null;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void release() {
        response = null;
    }

    @NotNull
    public ConfigSource getCacheConfigManager() {
        return new ConfigSource(request);
    }

    /**
     * The cache config of the entry's request (the default config when none matched).
     */
    public static final class ConfigSource {
        private final WebRequestInfo request;

        public ConfigSource(WebRequestInfo request) {
            this.request = request;
        }

        public CacheConfigManager.CacheConfig getConfig() {
            return request.getBizConfig();
        }
    }
}
