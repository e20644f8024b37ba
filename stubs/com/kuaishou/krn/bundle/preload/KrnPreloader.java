// Stands in for the KRN SDK's bundle preloader: there is no RN engine to warm up, so a request is only logged.
package com.kuaishou.krn.bundle.preload;

import android.util.Log;

import kop.bundle.BundleInfo;

public final class KrnPreloader {
    private KrnPreloader() {
    }

    public static void preload(String scene, BundleInfo bundleInfo) {
        Log.i("KrnPreloader", "preload " + bundleInfo.bundleId + " for " + scene);
    }
}
