package app.krn4;

import android.net.Uri;

import com.kuaishou.krn.bundle.preload.KrnReactRootPreloadManager;

import launch.RnLaunchModel;

/**
 * The switch-driven preload of preloadBundlesByKSwitch: hands the bundles the preload switch lists
 * to preloadBusinessBundles.
 */
final class PreloadTask implements Runnable {
    private final KrnManager manager;
    private final String reason;
    private final Uri uri;
    private final RnLaunchModel model;

    PreloadTask(KrnManager manager, String reason, Uri uri, RnLaunchModel model) {
        this.manager = manager;
        this.reason = reason;
        this.uri = uri;
        this.model = model;
    }

    @Override
    public void run() {
        manager.preloadBusinessBundles(reason, KrnReactRootPreloadManager.getAutoPreloadBundles());
    }
}
