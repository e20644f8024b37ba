// Stands in for the KDS header-tab-scroll-view "AppBarLayout" view manager (not served as a jar); its view is a plain vertical LinearLayout.
package com.kds.headertabscrollview.viewmanager;

import android.widget.LinearLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class AppBarViewManager extends ViewGroupManager<LinearLayout> {
    @Override
    public String getName() {
        return "AppBarLayout";
    }

    @Override
    public LinearLayout createViewInstance(ThemedReactContext reactContext) {
        LinearLayout layout = new LinearLayout(reactContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
}
