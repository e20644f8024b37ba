package app.krn4;

import com.kuaishou.krn.bundle.preload.KrnReactRootPreloadManager;
import com.kuaishou.krn.model.LoadingStateTrack;

import java.util.List;

import logging.KdsLog;
import preload.PreloadBundle;

/**
 * Preloads the business bundles of one preloadBusinessBundles call; runs on the UI thread.
 */
final class NfcFunction implements Runnable {
    private final String reason;
    private final List<PreloadBundle> bundles;
    private final LoadingStateTrack tracker;

    NfcFunction(String reason, List<PreloadBundle> bundles, LoadingStateTrack tracker) {
        this.reason = reason;
        this.bundles = bundles;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        if (bundles == null) {
            return;
        }
        KdsLog.info("preloadBusinessBundles " + reason + ": " + bundles.size());
        for (PreloadBundle bundle : bundles) {
            KrnReactRootPreloadManager.preloadReactInstance(bundle, tracker);
        }
    }
}
