/*
 * Each invocation returns a new, empty concurrent map from String keys to PluginInfo2 values, for
 * use as a lazy initializer.
 */
package app.plugin.download

import kotlin.jvm.internal.Lambda
import plugin2.PluginInfo2
import java.util.concurrent.ConcurrentHashMap

object PluginInfoMapLazy : Lambda<ConcurrentHashMap<String, PluginInfo2>>(0), Function0<ConcurrentHashMap<String, PluginInfo2>> {
    override fun invoke(): ConcurrentHashMap<String, PluginInfo2> {
        return ConcurrentHashMap()
    }
}
