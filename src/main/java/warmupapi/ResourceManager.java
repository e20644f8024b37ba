package warmupapi;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.model.CDNUrl;

import warmupcallback.PrefetchListener;

public interface ResourceManager {
    void registerCallback(@NonNull String resourceKey, @NonNull PrefetchListener callback);

    void unregisterCallback(@NonNull String resourceKey, @NonNull PrefetchListener callback);

    void prefetchUrlsBackup(@NonNull CDNUrl[] urls, boolean reliable);

    void prefetchUrls(@NonNull CDNUrl[] urls, boolean reliable);

    String resolveResourcePathForKey(@NonNull String resourceKey, String subFileName);

    String resolveResourcePathForUrl(@NonNull String url, String subFileName);

    String getResourcePathForKey(@NonNull String resourceKey);

    String getResourcePathForUrl(@NonNull String url);

    String getCacheKey(@NonNull String url);

    boolean isUrlAvailable(@NonNull String url);

    boolean isResourceAvailable(@NonNull String resourceKey);
}
