// Stands in for the KDS header-tab-scroll-view "CoordinatorLayout" view manager (not served as a jar); its view is a plain FrameLayout.
package com.kds.headertabscrollview.viewmanager;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class CoordinatorLayoutViewManager extends ViewGroupManager<FrameLayout> {
    @Override
    public String getName() {
        return "CoordinatorLayout";
    }

    @Override
    public FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
