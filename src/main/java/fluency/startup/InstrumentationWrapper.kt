package fluency.startup

import android.app.Activity
import android.app.Instrumentation
import android.os.Bundle
import com.kwai.performance.fluency.startup.monitor.tracker.FrameworkTracker

/**
 * Replaces ActivityThread's Instrumentation: tells the tracker before and after each lifecycle call it passes on.
 */
class InstrumentationWrapper(
  private val base: Instrumentation,
  private val tracker: FrameworkTracker,
  private val callbacks: TrackingLifecycleCallbacks?,
) : Instrumentation() {

  override fun callActivityOnCreate(activity: Activity, icicle: Bundle?) {
    callbacks?.instrumentationActive = true
    tracker.onActivityPreCreated(activity, icicle)
    base.callActivityOnCreate(activity, icicle)
    tracker.onActivityCreated(activity, icicle)
    tracker.onActivityPostCreated(activity, icicle)
  }

  override fun callActivityOnStart(activity: Activity) {
    tracker.onActivityPreStarted(activity)
    base.callActivityOnStart(activity)
    tracker.onActivityPostStarted(activity)
  }

  override fun callActivityOnResume(activity: Activity) {
    tracker.onActivityPreResumed(activity)
    base.callActivityOnResume(activity)
    tracker.onActivityPostResumed(activity)
  }

  override fun callActivityOnDestroy(activity: Activity) {
    base.callActivityOnDestroy(activity)
    tracker.onActivityPostDestroyed(activity)
  }
}
