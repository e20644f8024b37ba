// Stands in for the KDS header-tab-scroll-view "NestedScrollView" view manager (not served as a jar); its view is a plain NestedScrollView.
package com.kds.headertabscrollview.viewmanager;

import androidx.core.widget.NestedScrollView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class NestedScrollViewManager extends ViewGroupManager<NestedScrollView> {
    @Override
    public String getName() {
        return "NestedScrollView";
    }

    @Override
    public NestedScrollView createViewInstance(ThemedReactContext reactContext) {
        return new NestedScrollView(reactContext);
    }
}
