package pluginsetup

import com.kwai.framework.plugin.downloader.PluginDownloadExtension
import com.kwai.plugin.dva.Dva

/** After the plugin init, installs the plugins of the preload list. */
object PostInitTask : Runnable {
    override fun run() {
        Dva.instance().pluginInstallManager.installAll(PluginDownloadExtension.INSTANCE.preloadPlugins)
    }
}
