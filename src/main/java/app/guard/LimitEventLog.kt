package app.guard

import app.eve2.InferenceEventLog

/** The event EveLocalGuard sends when a task version reaches one of its limits. */
class LimitEventLog : InferenceEventLog("EVE_SDK_LOCAL_GUARD") {
    fun report() {
        logEvent()
    }
}
