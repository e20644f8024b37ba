/*
 * Java-side contract for loading bundles: a host fetches URLs, exposes its ApiConfig settings,
 * reports readiness, loads a bundle for a pipeline and accepts listeners.
 */
package bundle.host;

import listener.BundleListener;

import apimapping.ApiConfig;

import com.google.common.base.Optional;

import androidx.annotation.NonNull;

/**
 * java侧加载Bundle的接口
 */
public interface TkBundleHost {

    @NonNull
    Optional<String> fetchUrl(@NonNull String url);

    ApiConfig getSettings();

    boolean isReady();

    /**
     * 加载bundle
     */
    void loadBundle(@NonNull ApiConfig config, String pipeline);

    void registerListener(@NonNull BundleListener listener);
}
