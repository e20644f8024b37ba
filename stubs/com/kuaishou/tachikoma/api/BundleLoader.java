// Stands in for the Tachikoma (TK) engine's bundle loader: the holder of a load's bundle and listener.
package com.kuaishou.tachikoma.api;

import app.jsbridge.BundleInfo;
import app.jsbridge.BundleStateListener;

public class BundleLoader {
    public static class LoadHolder {
        public BundleInfo bundleInfo;
        public BundleStateListener listener;
    }
}
