package app.bravevik

import com.kwai.sdk.eve.internal.featurecenter.FeaturesProvider
import plugin3.Service2

/** A plugin's hook to add its own Eve feature providers after the built-in ones. */
interface FeatureProviderExtension : Service2 {
    fun registerFeatureProviders(featuresProvider: FeaturesProvider)
}
