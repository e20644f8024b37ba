// Stands in for the Dva plugin SDK's feature info source: the feature config (split list) of the app.
package featuresource

import com.kwai.plugin.dva.feature.core.repository.config.FeatureDetails

interface IFeatureInfoManager {
    /** The current feature config, or null when there is none. */
    fun getFeatureDetails(): FeatureDetails?

    /** The feature config kept from the last read, or null. */
    fun getCachedFeatureDetails(): FeatureDetails?
}
