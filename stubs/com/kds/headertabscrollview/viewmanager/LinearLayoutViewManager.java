// Stands in for the KDS header-tab-scroll-view "LinearLayout" view manager (not served as a jar); its view is a plain LinearLayout.
package com.kds.headertabscrollview.viewmanager;

import android.widget.LinearLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class LinearLayoutViewManager extends ViewGroupManager<LinearLayout> {
    @Override
    public String getName() {
        return "LinearLayout";
    }

    @Override
    public LinearLayout createViewInstance(ThemedReactContext reactContext) {
        return new LinearLayout(reactContext);
    }
}
