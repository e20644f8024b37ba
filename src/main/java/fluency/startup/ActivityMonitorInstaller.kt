/*
 * Installs activity lifecycle monitoring for startup tracking, either through platform lifecycle
 * callbacks or by swapping the Instrumentation held by the current ActivityThread for an
 * InstrumentationWrapper via reflection. registerLifecycleCallbacks picks the route. Android Q and
 * later, and callers without useCallbacksTmpV1, use callbacks only. Otherwise the hook runs at
 * once with callbacks as a fallback on failure, or is posted for later after callbacks are
 * registered first. Each route records its choice as an ACTIVITY_LIFECYCLE_MONITOR_TYPE event.
 */
package fluency.startup

import android.app.Instrumentation
import android.os.Build
import com.kwai.performance.fluency.startup.monitor.tracker.ActivityTrackLifecycleCallbacksAndroidQ
import com.kwai.performance.fluency.startup.monitor.tracker.FrameworkTracker
import monitor.ActivityTracker
import monitorutil.MainDispatcher

internal object ActivityMonitorInstaller {

    fun hookInstrumentation(
        tracker: FrameworkTracker,
        trackingLifecycleCallbacks: TrackingLifecycleCallbacks? = null,
    ) {
        // Reflection failures (missing class or field, access errors, a failed cast) are thrown to
        // the caller, which catches Throwable and falls back to callbacks.
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        val activityThreadField =
            activityThreadClass.getDeclaredField("sCurrentActivityThread")
        activityThreadField.isAccessible = true
        val activityThread = activityThreadField[null] //技巧写法，直接null
        val mInstrumentationField = activityThreadClass.getDeclaredField("mInstrumentation")
        mInstrumentationField.isAccessible = true
        val mInstrumentation = mInstrumentationField[activityThread] as Instrumentation
        // 替换掉 ActivityThread 里面的  Instrumentation 对象
        val mInstrumentationWrapper = InstrumentationWrapper(
            mInstrumentation,
            tracker,
            trackingLifecycleCallbacks
        )

        // 回调已判定 Instrumentation 无效时不替换
        if (trackingLifecycleCallbacks?.isInvalidInstrumentation() == true) {
            return
        }
        // Reached only when trackingLifecycleCallbacks is null or reports a valid Instrumentation;
        // the previous Instrumentation stays wrapped inside the replacement.
        mInstrumentationField[activityThread] = mInstrumentationWrapper
    }

    fun registerLifecycleCallbacks(
        tracker: FrameworkTracker,
        useCallbacksTmpV1: Boolean,
        useAsyncInstrument: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityTracker.application().registerActivityLifecycleCallbacks(
                ActivityTrackLifecycleCallbacksAndroidQ(tracker)
            )
            tracker.trackEvent("ACTIVITY_LIFECYCLE_MONITOR_TYPE", "Callbacks")
        } else if (useCallbacksTmpV1) {
            val lifecycleCallbacks = TrackingLifecycleCallbacks(tracker)
            if (useAsyncInstrument) {
                tracker.trackEvent(
                    "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                    "AsyncCallbacks"
                )
                // Callbacks are registered before the hook task is posted with zero delay through
                // MainDispatcher, so lifecycle events are received before that task runs.
                ActivityTracker.application().registerActivityLifecycleCallbacks(
                    lifecycleCallbacks
                )

                MainDispatcher.postDelayed(
                    0,
                    InstrumentationHookTask(
                        tracker,
                        lifecycleCallbacks
                    )
                )
            } else {
                // This path passes no callbacks, so the wrapper is installed whenever reflection
                // succeeds, and callbacks are registered only when it throws.
                val hookFailed = try {
                    hookInstrumentation(tracker)
                    tracker.trackEvent(
                        "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                        "Instrumentation"
                    )
                    false
                } catch (t: Throwable) {
                    true
                }
                if (hookFailed) {
                    ActivityTracker.application().registerActivityLifecycleCallbacks(
                        lifecycleCallbacks
                    )
                    tracker.trackEvent(
                        "ACTIVITY_LIFECYCLE_MONITOR_TYPE",
                        "FallbackCallbacks"
                    )
                }
            }
        } else {
            ActivityTracker.application().registerActivityLifecycleCallbacks(
                TrackingLifecycleCallbacks(tracker)
            )
            tracker.trackEvent("ACTIVITY_LIFECYCLE_MONITOR_TYPE", "Callbacks")
        }
    }
}
