// Stands in for react-native-pager-view's view manager (an npm package, not served as a jar); its view is a plain container.
package com.reactnativepagerview;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class PagerViewViewManager extends ViewGroupManager<FrameLayout> {
    public static final Companion Companion = new Companion();
    public static boolean allowParentInterceptWhenNestedAndDisableScroll = true;

    @Override
    public String getName() {
        return "RNCViewPager";
    }

    @Override
    public FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }

    public static final class Companion {
        public final void a(boolean allow) {
            allowParentInterceptWhenNestedAndDisableScroll = allow;
        }
    }
}
