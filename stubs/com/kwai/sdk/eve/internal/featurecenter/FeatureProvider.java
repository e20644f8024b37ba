// Stand-in for the Eve SDK's FeatureProvider: one feature of a feature type (such as USER_PROFILE), by key, with its value.
package com.kwai.sdk.eve.internal.featurecenter;

import app.lua.TypeValue;

public class FeatureProvider {
    public final String type;
    public final String key;
    public final TypeValue value;

    public FeatureProvider(String type, String key, TypeValue value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }
}
