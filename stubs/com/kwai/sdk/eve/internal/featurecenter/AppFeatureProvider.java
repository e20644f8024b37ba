// Stand-in for the Eve SDK's AppFeatureProvider: a named app feature, fixed or read from a supplier on each read.
package com.kwai.sdk.eve.internal.featurecenter;

import app.lua.TypeValue;
import kotlin.jvm.functions.Function0;

public class AppFeatureProvider {
    private final String name;
    private final Function0<?> supplier;

    public AppFeatureProvider(String name, TypeValue value) {
        this(name, () -> value);
    }

    public AppFeatureProvider(String name, Function0<?> supplier) {
        this.name = name;
        this.supplier = supplier;
    }
}
