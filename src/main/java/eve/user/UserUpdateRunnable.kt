package eve.user

import com.kwai.sdk.eve.internal.common.utils.EveLog

/**
 * Keeps the user features fetched for uid: saves them as the user's local file, the one
 * loadLocalFeatures reads, and hands them to the feature center.
 */
class UserUpdateRunnable(
    private val provider: UserFeatureProvider,
    private val uid: String,
    private val content: String
) : Runnable {
    override fun run() {
        try {
            provider.getUserFile(uid).writeText(content)
        } catch (e: Exception) {
            EveLog.e("UserFeatureProvider uid:$uid save local file error", e)
        }
        provider.featuresProviderUpdater(provider.buildFeaturesProvider(provider.parseAttributes(content)))
    }
}
