/*
 * Service2 interface with one callback, onFeatureProviderChanged, which receives a non-null
 * FeaturesProvider.
 */
package app.bravevik;

import com.kwai.sdk.eve.internal.featurecenter.FeaturesProvider;

import org.jetbrains.annotations.NotNull;

import plugin3.Service2;

public interface FeatureChangeListener extends Service2 {

    void onFeatureProviderChanged(@NotNull FeaturesProvider provider);
}
