// Stand-in for the Eve SDK's feature set handed to inference; keeps the registered providers, as no models run.
package com.kwai.sdk.eve.internal.featurecenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeaturesProvider {
    private final List<Object> providers = new CopyOnWriteArrayList<>();

    public void addFeatureProvider(AppFeatureProvider provider) {
        providers.add(provider);
    }

    public void addFeatureProvider(AppCachedFeatureProvider provider) {
        providers.add(provider);
    }

    public void addFeatureProvider(FeatureProvider provider) {
        providers.add(provider);
    }
}
