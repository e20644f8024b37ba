/*
 * Checks whether an egg trigger's resources are usable by looking up its CDN URLs in the resource
 * manager's cache, and converts objects to JSON. findCachedUrl returns the first cached URL in
 * list order, or an empty string when none is cached or the list is null.
 */
package app.player3

import android.text.TextUtils
import com.velbeno.gifshow.model.CDNUrl
import eggmodel.EggTrigger
import app.data.gson.GsonConfig
import prefetcher.ResourceManager
import plugin3.ServiceLocator

object CdnCacheHelper {

    fun findCachedUrl(cdns: List<CDNUrl>?): String {
        cdns?.let {
            for (cdn in it) {
                val resourceManager = ServiceLocator.get(-1427269270) as ResourceManager
                if (resourceManager.isCached(cdn.mUrl)) {
                    val s = cdn.mUrl
                    return s
                }
            }
        }
        return ""
    }

    fun isAvailable(trigger: EggTrigger?): Boolean {
        if (!TextUtils.isEmpty(findCachedUrl(trigger?.getCdnUrls()))) return true

        // When warm-up is not required, uncached URLs still count, as long as at least one URL
        // exists.
        if (trigger != null && trigger.noRequireWarmUp && !trigger.getCdnUrls().isNullOrEmpty()) {
            return true
        }
        return false
    }

    fun serialize(data: Any?): String {
        return try {
            // A thrown exception or a null result both become an empty string, so callers never
            // receive null.
            GsonConfig.toJson(data) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
