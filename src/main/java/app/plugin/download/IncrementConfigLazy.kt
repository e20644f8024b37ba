/*
 * Reads IncrementDownloadConfig under the key pluginIncrementDownloadConfig from PluginDiffConfig.
 * It falls back to IncrementDownloadConfig(100L, 0.1f), and each invocation reads the value again.
 */
package app.plugin.download

import kotlin.jvm.internal.Lambda

object IncrementConfigLazy : Lambda<IncrementDownloadConfig>(0), Function0<IncrementDownloadConfig> {
    override fun invoke(): IncrementDownloadConfig {
        return PluginDiffConfig.getConfig(
            "pluginIncrementDownloadConfig",
            IncrementDownloadConfig::class.java,
            IncrementDownloadConfig(100L, 0.1f)
        )
    }
}
