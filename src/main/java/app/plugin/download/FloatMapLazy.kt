/*
 * Each invocation returns a new, empty concurrent map from String keys to Float values.
 */
package app.plugin.download

import kotlin.jvm.internal.Lambda
import java.util.concurrent.ConcurrentHashMap

object FloatMapLazy : Lambda<ConcurrentHashMap<String, Float>>(0), Function0<ConcurrentHashMap<String, Float>> {
    override fun invoke(): ConcurrentHashMap<String, Float> {
        return ConcurrentHashMap()
    }
}
