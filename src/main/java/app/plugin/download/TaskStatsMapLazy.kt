/*
 * Each invocation returns a new, empty concurrent map from String keys to PluginDownloadInfo
 * values, for use as a lazy initializer.
 */
package app.plugin.download

import kotlin.jvm.internal.Lambda
import java.util.concurrent.ConcurrentHashMap

object TaskStatsMapLazy : Lambda<ConcurrentHashMap<String, PluginDownloadInfo>>(0), Function0<ConcurrentHashMap<String, PluginDownloadInfo>> {
    override fun invoke(): ConcurrentHashMap<String, PluginDownloadInfo> {
        return ConcurrentHashMap()
    }
}
