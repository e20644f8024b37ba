package perf

import app.eve2.EveLogger2
import org.json.JSONObject

/** The Eve logger used when none is configured: it drops every event. */
class PerfPolicy : EveLogger2 {
    override fun logCustomEvent(key: String, value: JSONObject) {}

    override fun logCustomEvent(key: String, value: Map<String, String>) {}

    override fun logCustomEvent(key: String, value: String) {}

    override fun logExceptionEvent(taskId: String, throwable: Throwable) {}

    override fun logTaskEvent(taskId: String, action: String, status: String, message: String?, details: String?) {}
}
