package pluginsetup

import com.kwai.framework.plugin.downloader.PluginDownloadExtension

/** Reads the feature config again from the feature source, off the init thread. */
object PullFeatureConfigTask : Runnable {
    override fun run() {
        PluginDownloadExtension.getFeatureSource().getFeatureDetails()
    }
}
