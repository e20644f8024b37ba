package featureso

import pluginlisteners.PluginEventReporter
import java.util.concurrent.ConcurrentHashMap

/** Which native libraries ("foo" for libfoo.so) each feature split ships. */
object FeatureSoManager {
    @JvmField
    val featureSoMap: MutableMap<String, Collection<String>> = ConcurrentHashMap()

    @JvmField
    var reporter: PluginEventReporter? = null
}
