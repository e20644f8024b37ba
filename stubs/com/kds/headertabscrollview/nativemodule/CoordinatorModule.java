// Stands in for the KDS header-tab-scroll-view native module (not served as a jar); it exposes no methods.
package com.kds.headertabscrollview.nativemodule;

import com.facebook.react.bridge.BaseJavaModule;

public class CoordinatorModule extends BaseJavaModule {
    @Override
    public String getName() {
        return "CoordinatorModule";
    }
}
