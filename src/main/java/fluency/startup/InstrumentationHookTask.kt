/*
 * Deferred task that installs the Instrumentation hook with the already registered callbacks, so
 * the hook is skipped when they report the Instrumentation invalid, and records the outcome as an
 * async event.
 */
package fluency.startup

import com.kwai.performance.fluency.startup.monitor.tracker.FrameworkTracker

class InstrumentationHookTask(
    private val tracker: FrameworkTracker,
    private val lifecycleCallbacks: TrackingLifecycleCallbacks,
) : () -> Unit {

    override fun invoke() {
        val hookFailed = try {
            ActivityMonitorInstaller.hookInstrumentation(tracker, lifecycleCallbacks)
            // Checked after the hook call, so "InvalidInstrumentation" also marks the case where
            // hookInstrumentation returned without replacing anything.
            if (lifecycleCallbacks.isInvalidInstrumentation()) {
                tracker.trackEvent(
                    "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                    "InvalidInstrumentation",
                    isAsync = true
                )
            } else {
                tracker.trackEvent(
                    "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                    "AsyncInstrumentation",
                    isAsync = true
                )
            }
            false
        } catch (t: Throwable) {
            true
        }

        // No callbacks are registered here on failure; the ones registered before this task was
        // posted keep receiving lifecycle events.
        if (hookFailed) {
            tracker.trackEvent(
                "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                "AsyncFallbackCallbacks",
                isAsync = true
            )
        }
    }
}
