// Stand-in for the Eve SDK's event logger: writes custom, exception and task events to the Eve log instead of uploading them.
package com.kwai.sdk.eve.internal.statistics

import com.kwai.sdk.eve.internal.common.utils.EveLog

object EveLogger {
    @JvmStatic
    fun logCustomEvent(key: String, value: Any?) {
        EveLog.i("EveLogger#logCustomEvent $key: $value")
    }

    @JvmStatic
    fun logExceptionEvent(throwable: Throwable?) {
        EveLog.e("EveLogger#logExceptionEvent", throwable)
    }

    @JvmStatic
    fun logTaskEvent(taskId: String?, key: String, status: String, taskInfo: Any?, perf: String?) {
        EveLog.i("EveLogger#logTaskEvent $key task:$taskId status:$status info:$taskInfo perf:$perf")
    }
}
