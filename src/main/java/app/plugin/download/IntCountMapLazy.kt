/*
 * Each invocation returns a new, empty concurrent map from Int keys to Int values.
 */
package app.plugin.download

import kotlin.jvm.internal.Lambda
import java.util.concurrent.ConcurrentHashMap

object IntCountMapLazy : Lambda<ConcurrentHashMap<Int, Int>>(0), Function0<ConcurrentHashMap<Int, Int>> {
    override fun invoke(): ConcurrentHashMap<Int, Int> {
        return ConcurrentHashMap();
    }
}
