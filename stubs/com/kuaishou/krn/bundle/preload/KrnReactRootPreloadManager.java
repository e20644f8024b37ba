// Stands in for the KRN SDK's React root preload manager: the scenes a preload is requested for,
// and the bundles preloaded (no engine runs here, so a preload only records its bundle).
package com.kuaishou.krn.bundle.preload;

import com.kuaishou.krn.model.LoadingStateTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import preload.PreloadBundle;

public class KrnReactRootPreloadManager {
    private static final List<PreloadBundle> PRELOADED = new CopyOnWriteArrayList<>();

    public enum SceneType {
        OTHER,
        BUNDLE_INFO_UPDATED
    }

    /**
     * Bundles set for preload at start; none are set here.
     */
    public static List<PreloadBundle> getAutoPreloadBundles() {
        return new ArrayList<>();
    }

    public static void preloadReactInstance(PreloadBundle bundle, LoadingStateTrack tracker) {
        if (bundle != null && !PRELOADED.contains(bundle)) {
            PRELOADED.add(bundle);
        }
    }

    public static void removePreloadReactInstance(PreloadBundle bundle) {
        PRELOADED.remove(bundle);
    }
}
