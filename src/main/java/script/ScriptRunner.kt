/*
 * Invokes a script entry by reflection on the class held in scriptClass. It returns null when no
 * class is set or when the call throws.
 */
package script

import app.lua.TypeValue
import com.kwai.sdk.eve.internal.common.utils.EveLog

object ScriptRunner {

    var enabled: Boolean = false

    private var scriptClass: Class<*>? = null

    // Calls the static "innerCall" entry of the loaded script class through reflection
    @JvmStatic
    fun runScript(entry: String, param: Array<TypeValue>): TypeValue? {
        return try {
            scriptClass?.let {
                val method = it.getMethod("innerCall", String::class.java, Array<TypeValue>::class.java)
                // This return exits runScript directly, so the trailing null is reached only when
                // scriptClass is null. Any Throwable, including a missing method or a failed cast,
                // is logged and becomes null.
                return method.invoke(it, entry, param) as TypeValue?
            }
            null
        } catch (e: Throwable) {
            EveLog.e("runScript failed, error: $e")
            null
        }
    }
}
