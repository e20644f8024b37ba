// Stand-in for the Eve SDK's feature center setup: the event configs and the feature providers.
package com.kwai.sdk.eve.internal.featurecenter;

import java.util.Collections;
import java.util.List;

public class EveFeatureCenterConfig {
    public final List<FeatureCenterBaseEventConfig<?>> eventConfigs;
    public final FeaturesProvider featuresProvider;

    public EveFeatureCenterConfig(List<FeatureCenterBaseEventConfig<?>> eventConfigs, FeaturesProvider featuresProvider) {
        this.eventConfigs = eventConfigs;
        this.featuresProvider = featuresProvider;
    }

    public EveFeatureCenterConfig() {
        this(Collections.emptyList(), new FeaturesProvider());
    }
}
