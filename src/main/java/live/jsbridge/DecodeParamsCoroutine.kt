/*
 * Parses a bridge parameter string into the given class with Gson; when parsing throws, it logs
 * the raw string and returns null.
 */
package live.jsbridge

import com.google.gson.Gson
import com.kuaishou.live.jsbridge.LiveJsBridgeLogTag
import logging.LiveLogger

internal suspend fun decodeParams(params: String, paramType: Class<*>): Any? {
    var obj: Any? = null
    try {
        obj = Gson().fromJson(params, paramType)
    } catch (e: Exception) {
        LiveLogger.log(LiveJsBridgeLogTag.COMMON, "invalid params: $params")
    }
    return obj
}
