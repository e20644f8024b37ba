// Stands in for the Dva plugin SDK's feature info manager: the features are built into this APK, so no feature config is fetched; a config handed to it is kept and answered.
package featuresource

import com.kwai.plugin.dva.feature.core.repository.config.FeatureDetails

class FeatureInfoManager : IFeatureInfoManager {
    @Volatile
    private var details: FeatureDetails? = null

    fun setFeatureDetails(details: FeatureDetails?) {
        this.details = details
    }

    override fun getFeatureDetails(): FeatureDetails? = details

    override fun getCachedFeatureDetails(): FeatureDetails? = details
}
