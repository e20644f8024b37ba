package pluginsetup

import com.kwai.plugin.dva.Dva
import com.velbeno.utility.Log

/** The part of the plugin init that must run on the main thread. */
class MainThreadInitializer {
    fun initOnMainThread() {
        Log.info("PluginManager", "main thread init, plugins: " + Dva.instance().pluginInstallManager.pluginConfigs.size)
    }
}
