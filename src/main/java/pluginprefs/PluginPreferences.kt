package pluginprefs

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/** The plugin framework's own preferences file. */
object PluginPreferences {
    @JvmStatic
    val sPreferences: SharedPreferences by lazy {
        AppContextHolder.getAppContext().getSharedPreferences("dva_plugin_prefs", Context.MODE_PRIVATE)
    }

    /** The app version of the last run that finished the async plugin init, or null. */
    @JvmStatic
    fun getLastConfigAppVersion(): String? = sPreferences.getString("LastConfigAppVersion", null)
}
