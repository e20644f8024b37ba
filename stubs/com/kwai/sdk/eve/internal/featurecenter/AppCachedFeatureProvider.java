// Stand-in for the Eve SDK's AppCachedFeatureProvider: a named app feature read from a supplier, re-read after a change notice.
package com.kwai.sdk.eve.internal.featurecenter;

import kotlin.jvm.functions.Function0;

public class AppCachedFeatureProvider {
    private final String name;
    private final Function0<?> supplier;
    private volatile boolean stale = true;

    public AppCachedFeatureProvider(String name, Function0<?> supplier) {
        this.name = name;
        this.supplier = supplier;
    }

    public void notifyFeatureChange() {
        stale = true;
    }
}
