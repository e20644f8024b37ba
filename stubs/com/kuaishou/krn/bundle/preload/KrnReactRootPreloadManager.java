// Stands in for the KRN SDK's React root preload manager: the scenes a preload is requested for.
package com.kuaishou.krn.bundle.preload;

public class KrnReactRootPreloadManager {
    public enum SceneType {
        OTHER,
        BUNDLE_INFO_UPDATED
    }
}
