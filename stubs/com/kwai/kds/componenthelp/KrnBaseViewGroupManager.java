// Stands in for the KDS component-help library's base view-group manager; with no KRN host, a context carries no bundle info.
package com.kwai.kds.componenthelp;

import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

import bundle.BusinessBundleInfo;

public abstract class KrnBaseViewGroupManager<T extends ViewGroup> extends ViewGroupManager<T> {
    public BusinessBundleInfo getCurrentBusinessBundleInfo(ReactContext reactContext) {
        return null;
    }

    /** The id of the bundle a view was created for; "" when the context carries none. */
    public String getCurrentBundleId(ReactContext reactContext) {
        BusinessBundleInfo info = getCurrentBusinessBundleInfo(reactContext);
        return info == null ? "" : info.mCurrentBundleId;
    }
}
