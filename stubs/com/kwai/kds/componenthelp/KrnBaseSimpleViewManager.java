// Stands in for the KDS component-help library's base view manager; with no KRN host, a context carries no bundle info.
package com.kwai.kds.componenthelp;

import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.SimpleViewManager;

import java.util.HashMap;

import bundle.BusinessBundleInfo;

public abstract class KrnBaseSimpleViewManager<T extends View> extends SimpleViewManager<T> {
    public HashMap<String, String> getCurrentBundleInfo(ReactContext reactContext) {
        return new HashMap<>();
    }

    public BusinessBundleInfo getCurrentBusinessBundleInfo(ReactContext reactContext) {
        return null;
    }
}
