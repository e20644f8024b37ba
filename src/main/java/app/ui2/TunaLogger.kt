/*
 * Holds two logging helpers that append a caller tag to the FANS_GROUP_V2 tag and hand the message
 * lambda to the tunalog extensions. Neither helper calls msg itself, so the message string is
 * built only by the logging extension.
 */
package app.ui2

import com.kuaishou.tuna_logger.KsLogTunaFansGroupTag
import com.kwai.robust.PatchProxy
import tunalog.logDebug
import tunalog.logInfo

object TunaLogger {

    /**
     * 输出日志，TAG为Tuna
     *
     * 在粉丝团标签基础上进一步追加Tuna标签
     *
     */
    @JvmStatic
    fun logTunaTagged(tag: String, msg: () -> String) {
        // When PatchProxy returns true, the call has been handled there and the method skips its
        // own logging.
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, TunaLogger::class.java, "1")) {
            return;
        }
        // Logs at info level, while logWelviLioTagged logs the same tag combination at debug
        // level.
        KsLogTunaFansGroupTag.FANS_GROUP_V2.appendTag(tag).let { tunaTags ->
            tunaTags.logInfo(msg)
        }
    }

    /**
     * 输出日志
     *
     * 附带粉丝团标签
     *
     */
    @JvmStatic
    fun logWelviLioTagged(tag: String, msg: () -> String) {;
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, TunaLogger::class.java, "4")) {
            return;
        }
        KsLogTunaFansGroupTag.FANS_GROUP_V2.appendTag(tag).let { tunaTags ->
            tunaTags.logDebug(msg)
        }
    }
}
