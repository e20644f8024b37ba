package featureplugin

import app.callback19.ResultCallback
import com.velbeno.utility.Log

/** Hears the install results of feature plugins and logs them. */
object FeatureInstallListener : ResultCallback {
    override fun notifyResult(createAt: Long, result: String, resultCode: Int) {
        Log.info("PluginManager", "feature install result: $result code $resultCode")
    }
}
