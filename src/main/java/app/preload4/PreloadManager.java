/*
 * Declares what a preload component offers, keyed by a string key and usually a bundle id. Plain
 * queries such as containsKey, isPreloaded and isExpired return booleans at once. Fetching,
 * preloading, loading and verification return RxJava Single values, which emit one result or an
 * error to a subscriber. The interface holds no state and fixes no call order; implementations
 * decide both.
 */
package app.preload4;

import kop.bundle.BundleBase;
import kop.bundle.BundleBinding;
import kop.bundle.BundleInfo;
import kop.bundle.BundleLoadConfig;
import kop.bundle.BundleManifest;
import kop.bundle.BundleRule;
import kop.bundle.SubBundleCache;

import com.kwai.kop.model.KopPreloadSource;

import io.reactivex.Single;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface PreloadManager {
    boolean containsKey(@NotNull String key);

    @NotNull
    Single<List<BundleInfo>> fetchItems(@NotNull String key);

    @Nullable
    BundleInfo findItem(@NotNull String key, @NotNull String bundleId);

    long getUpdateTime();

    boolean hasItem(@NotNull String key, @NotNull String resource);

    boolean isEnabled();

    boolean isExpired(@NotNull String bizType);

    boolean isInitialized();

    boolean isPreloaded(@NotNull String key, @NotNull String bundleId);

    boolean isRunning();

    /**
     * base here and rules in preloadResource are nullable, unlike the other reference parameters
     * of this interface.
     */
    @NotNull
    Single<BundleInfo> preloadWithPolicy(@NotNull String key, @NotNull String bundleId, @NotNull BundleLoadConfig updateConfig, @Nullable BundleBase base);

    @NotNull
    Single<BundleInfo> preloadResource(@NotNull String key, @NotNull String bundleId, @Nullable List<? extends BundleRule> rules);

    @NotNull
    Single<SubBundleCache> loadPreloadInfo(@NotNull String key, @NotNull String bundleId, int versionCode, @NotNull String tracker);

    void clearCache(@NotNull String key);

    void addListener(@NotNull BundleBinding listener);

    @NotNull
    Single<List<BundleInfo>> loadItems(@NotNull String key, @NotNull BundleManifest manifest);

    boolean verifyItem(@NotNull String key, @NotNull BundleInfo resource);

    @NotNull
    Single<Boolean> verifyItems(@NotNull String key, @NotNull List<BundleInfo> resource);

    @NotNull
    Single<Boolean> verifyUrls(@NotNull String key, @NotNull List<String> urls);

    /**
     * Takes only a cold-start flag and a retry count and no key, so its answer can depend only on
     * those and on implementation state.
     */
    boolean shouldPreload(boolean coldStart, int retryCount);

    void updatePreload(@NotNull String bizType, boolean force, @NotNull KopPreloadSource source);

    /**
     * The timeout depends on the cold-start flag alone, so one implementation can give cold and
     * warm starts different limits.
     */
    long getPreloadTimeout(boolean coldStart);
}
