package fluency.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.kwai.performance.fluency.startup.monitor.tracker.FrameworkTracker

/**
 * Feeds activity lifecycle to the tracker until an InstrumentationWrapper has taken over. An activity created
 * before the wrapper saw one makes the instrumentation invalid: its pre/post events would be missing.
 */
class TrackingLifecycleCallbacks(private val tracker: FrameworkTracker) : Application.ActivityLifecycleCallbacks {
  @Volatile
  var instrumentationActive = false

  @Volatile
  private var createdWithoutInstrumentation = false

  fun isInvalidInstrumentation() = createdWithoutInstrumentation

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (instrumentationActive) return
    createdWithoutInstrumentation = true
    tracker.onActivityPreCreated(activity, savedInstanceState)
    tracker.onActivityCreated(activity, savedInstanceState)
    tracker.onActivityPostCreated(activity, savedInstanceState)
  }

  override fun onActivityStarted(activity: Activity) {
    if (instrumentationActive) return
    tracker.onActivityPreStarted(activity)
    tracker.onActivityPostStarted(activity)
  }

  override fun onActivityResumed(activity: Activity) {
    if (instrumentationActive) return
    tracker.onActivityPreResumed(activity)
    tracker.onActivityPostResumed(activity)
  }

  override fun onActivityPaused(activity: Activity) = Unit

  override fun onActivityStopped(activity: Activity) = Unit

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

  override fun onActivityDestroyed(activity: Activity) {
    if (instrumentationActive) return
    tracker.onActivityPostDestroyed(activity)
  }
}
