package fluency.startup

import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker

/** Records an event once; one recorded from a posted task is marked as such under "<event>_ASYNC". */
fun Tracker.trackEvent(event: String, value: Any, isAsync: Boolean): Boolean =
  trackEvent(event, value).also { if (it && isAsync) trackEvent("${event}_ASYNC", true) }
