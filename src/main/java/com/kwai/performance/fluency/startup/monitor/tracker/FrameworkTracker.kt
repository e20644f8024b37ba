/*
 * Records startup timestamps and events for an Android app, from the application's context attach
 * through the first non-ignored activity's first drawn frame, and ends the tracking session on a
 * qualifying event or after a timeout. Application hooks start a COLD session. The activity
 * callbacks registered after context attach keep two weak-reference lists of live activities. A
 * WARM session starts when an activity is created while none are alive. The FIRST_ACTIVITY marks
 * depend on how many non-ignored activities are currently alive. Reset, finish, notify and attach
 * calls go to a delegating monitor, and finishing cancels the pending main-thread timeout.
 */
package com.kwai.performance.fluency.startup.monitor.tracker

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker
import fluency.startup.ActivityMonitorInstaller
import track.monitor.DelegatingTrackMonitor
import track.monitor.TrackCallback
import track.monitor.TrackMonitor
import startup.BridgeModuleSpec
import startup.StartupSourceResolver
import startup.TrackLogger
import app.ui.FirstFrameView
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class FrameworkTracker : Tracker(), TrackCallback, TrackMonitor {
  companion object {
    /**
     * 30 000 ms after the first non-ignored activity is created, the timeout runnable finishes
     * tracking if nothing else has.
     */
    @JvmField
    val TIMEOUT_FINISH_TRACK = TimeUnit.SECONDS.toMillis(30)
  }

  private val monitorDelegate = DelegatingTrackMonitor()

  /**
   * Uses the main looper so the timeout runs on the main thread and can be cancelled through the
   * same handler in onFinishTrack.
   */
  private val mMainHandler = Handler(Looper.getMainLooper())

  /**
   * Records the TIMEOUT time before finishing with the same reason.
   */
  private val mTimeoutRunnable = object : Runnable {
    override fun run() {
      trackTime("TIMEOUT")
      finishTrack("TIMEOUT")
    }
  }

  /**
   * Ignored activities are left out of this list, so the first and none checks skip them. The
   * total list alone decides whether a start is warm.
   */
  private val mWithoutIgnoredActivityList = ArrayList<WeakReference<Activity>>()
  private val mTotalActivityList = ArrayList<WeakReference<Activity>>()

  override fun onApplicationPreCreate() {
    trackTime("APPLICATION_PRE_CREATE")
  }

  override fun onApplicationPostCreate() {
    trackTime("APPLICATION_POST_CREATE")
    // Any exception thrown by install is swallowed, so application creation carries on without the
    // bridge hooks.
    runCatching {
      BridgeModuleSpec.install(
        context = commonConfig.context,
        onResume = {
          BridgeModuleSpec.resetFlag = true
        },
        onPause = {
          BridgeModuleSpec.finishFlag = true
          finishTrack("APPLICATION_CREATE_UNOWNED_ACTIVITY")
        },
        onDestroy = {
          BridgeModuleSpec.finishFlag = true
          finishTrack("APPLICATION_CREATE_NONE_ACTIVITY")
        })
    }
  }

  override fun onApplicationPreAttachContext() {
    // The session id and attach time are recorded only when the delegate accepts the COLD reset.
    if (resetTrack("COLD")) {
      trackTime("APPLICATION_PRE_ATTACH_CONTEXT")
      trackEvent("SESSION_ID", System.currentTimeMillis())
    }
  }

  override fun onApplicationPostAttachContext() {
    trackTime("APPLICATION_POST_ATTACH_CONTEXT")
    // Activity callbacks are registered only after the COLD reset above, so activity events land
    // in that session.
    ActivityMonitorInstaller.registerLifecycleCallbacks(this, monitorConfig.enableActivityLifecycle, monitorConfig.enableFrameHooks)
  }

  /**
   * Each call posts another runnable without removing earlier ones. Only finishing removes them.
   */
  fun timeoutFinishTrack() {
    mMainHandler.postDelayed(mTimeoutRunnable, TIMEOUT_FINISH_TRACK)
  }

  @JvmName("onActivityPreCreated\$com_kwai_performance_fluency_startup_monitor")
  internal fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    // An empty total list means no activity is alive, so this launch is treated as a warm start.
    // Its source is resolved from the launching activity.
    if (mTotalActivityList.isEmpty()) {
      resetTrack("WARM")

      val startupInfo = StartupSourceResolver.resolve(
        activity,
        monitorConfig.startupSourceKey,
        monitorConfig.startupDetailsKey,
      )
      trackEvent("STARTUP_SOURCE", startupInfo.source)
      trackEvent("STARTUP_DETAILS", startupInfo.details)
      trackEvent("STARTUP_PUSH_ID", startupInfo.pushId)

      notifyTrack(1)
    }

    // The activity is added to the lists only in onActivityCreated, so here "none alive"
    // identifies the first activity. After that, the check becomes "list size is 1".
    activity.runIfNoneActivity { trackTime("FIRST_ACTIVITY_PRE_CREATE") }
  }

  @JvmName("onActivityPostCreated\$com_kwai_performance_fluency_startup_monitor")
  internal fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
    activity.runIfFirstActivity { trackTime("FIRST_ACTIVITY_POST_CREATE") }
  }

  @JvmName("onActivityCreated\$com_kwai_performance_fluency_startup_monitor")
  internal fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // The same reference object goes into both lists, so the identity-free removal in
    // onActivityPostDestroyed handles both alike.
    val weakRef = WeakReference(activity)
    mTotalActivityList += weakRef
    activity.takeIf { !monitorConfig.isIgnoredActivity(activity) }?.let { mWithoutIgnoredActivityList += weakRef }

    // Example: an ignored splash is alive and the main activity is created. The splash is not in
    // the filtered list, so the main activity makes its size 1 and counts as first.
    activity.runIfFirstActivity {
      trackEvent("FIRST_CREATED_ACTIVITY", weakRef)
      timeoutFinishTrack()

      // Temporary view attached to the decor view to observe the first drawn frame
      val firstFrameView = FirstFrameView(activity).also {
        (activity.window.decorView as ViewGroup).addView(it)
      }
      // If the activity is a first page and finishOnFullyDrawn is off, neither branch finishes.
      // Tracking then waits for another finish or the timeout.
      firstFrameView.setOnFirstFrameListener {
        (activity.window.decorView as ViewGroup).removeView(it)
        trackTime("FIRST_ACTIVITY_FULLY_DRAWN")
        when {
          !monitorConfig.isFirstPage(activity) -> finishTrack("OTHER_PAGE_CREATE_FINISH")
          monitorConfig.finishOnFullyDrawn -> finishTrack("ACTIVITY_FULLY_DRAWN")
        }
      }
    }
  }

  @JvmName("onActivityPostResumed\$com_kwai_performance_fluency_startup_monitor")
  internal fun onActivityPostResumed(activity: Activity) {
    activity.runIfFirstActivity {
      // The resumed-activity event is recorded only when trackTime returns true.
      trackTime("FIRST_ACTIVITY_POST_RESUME") &&
        trackEvent("FIRST_RESUMED_ACTIVITY", WeakReference(activity))
    }
  }

  @JvmName("onActivityPreStarted\$com_kwai_performance_fluency_startup_monitor")
  internal fun onActivityPreStarted(activity: Activity) {
    activity.runIfFirstActivity { trackTime("FIRST_ACTIVITY_PRE_START") }
  }

  @JvmName("onActivityPostStarted\$com_kwai_performance_fluency_startup_monitor")
  internal fun onActivityPostStarted(activity: Activity) {
    activity.runIfFirstActivity { trackTime("FIRST_ACTIVITY_POST_START") }
  }

  @JvmName("onActivityPreResumed\$com_kwai_performance_fluency_startup_monitor")
  internal fun onActivityPreResumed(activity: Activity) {
    activity.runIfFirstActivity { trackTime("FIRST_ACTIVITY_PRE_RESUME") }
  }

  @JvmName("onActivityPostDestroyed\$com_kwai_performance_fluency_startup_monitor")
  internal fun onActivityPostDestroyed(activity: Activity) {
    // Drops cleared references as well as the destroyed activity
    mTotalActivityList.removeAll { it.get()?.takeIf { it != activity } == null }
    // Ignored activities stop the chain early. Otherwise the flags are set only once the last
    // non-ignored activity has been removed.
    activity.takeIf { !monitorConfig.isIgnoredActivity(activity) }
      ?.let { mWithoutIgnoredActivityList.removeAll { it.get()?.takeIf { it != activity } == null } }
      ?.takeIf { mWithoutIgnoredActivityList.isEmpty() }
      ?.run {
        BridgeModuleSpec.destroyFlag = true
        BridgeModuleSpec.finishFlag = true
      }
  }

  override fun onResetTrack(mode: String) {
    super<TrackCallback>.onResetTrack(mode)
    TrackLogger.debug.log("FrameworkTracker", "call onResetTrack($mode)")
    // A warm restart clears the previous session's activity and source events, so the
    // first-activity marks can be recorded again. Application-level events are kept.
    if (mode == "WARM") {
      removeEvent("FIRST_ACTIVITY_PRE_CREATE")
      removeEvent("FIRST_ACTIVITY_POST_CREATE")
      removeEvent("FIRST_ACTIVITY_PRE_START")
      removeEvent("FIRST_ACTIVITY_POST_START")
      removeEvent("FIRST_ACTIVITY_PRE_RESUME")
      removeEvent("FIRST_ACTIVITY_POST_RESUME")
      removeEvent("FIRST_ACTIVITY_FULLY_DRAWN")
      removeEvent("TIMEOUT")
      removeEvent("FIRST_CREATED_ACTIVITY")
      removeEvent("FIRST_RESUMED_ACTIVITY")
      removeEvent("STARTUP_SOURCE")
      removeEvent("STARTUP_DETAILS")
      removeEvent("STARTUP_PUSH_ID")
    }
  }

  override fun onFinishTrack(reason: String) {
    super<TrackCallback>.onFinishTrack(reason)
    TrackLogger.debug.log("FrameworkTracker", "call onFinishTrack($reason)")
    // Removes every queued timeout runnable, so no TIMEOUT fires after another finish.
    mMainHandler.removeCallbacks(mTimeoutRunnable)
  }

  fun <R> Activity.runIfFirstActivity(l: (Activity) -> R): R? {
    // Returns null unless exactly one non-ignored activity is alive and the receiver itself is not
    // ignored.
    if (mWithoutIgnoredActivityList.size == 1) {
      return run { takeIf { !monitorConfig.isIgnoredActivity(it) } }?.let(l)
    }
    return null
  }

  fun <R> Activity.runIfNoneActivity(l: (Activity) -> R): R? {
    // Returns null when any non-ignored activity is alive or when the receiver is ignored.
    if (mWithoutIgnoredActivityList.isEmpty()) {
      return run { takeIf { !monitorConfig.isIgnoredActivity(it) } }?.let(l)
    }
    return null
  }

  /**
   * All monitor calls are forwarded unchanged to the delegate.
   */
  override fun attach(monitor: TrackMonitor) = monitorDelegate.attach(monitor)
  override fun notifyTrack(state: Int) = monitorDelegate.notifyTrack(state)
  override fun resetTrack(mode: String): Boolean = monitorDelegate.resetTrack(mode)
  override fun finishTrack(reason: String) = monitorDelegate.finishTrack(reason)
}
