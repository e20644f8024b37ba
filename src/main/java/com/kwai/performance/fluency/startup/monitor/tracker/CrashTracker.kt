/*
 * Installs, before the application is created, a process-wide uncaught-exception handler that
 * chains to whatever handler was set before it. Throwables rejected by the config's ignore
 * predicate are passed on untouched. The first other throwable times "CRASH", records the
 * throwable as an event and finishes the track.
 */
package com.kwai.performance.fluency.startup.monitor.tracker

import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker
import config.SheetParams
import track.monitor.DelegatingTrackMonitor
import track.monitor.TrackMonitor

class CrashTracker : Tracker(), TrackMonitor by DelegatingTrackMonitor() {

  override fun onApplicationPreCreate() {
    super.onApplicationPreCreate()
    // CrashExceptionHandler reads the current default handler when it is constructed, before this
    // call replaces it, so the earlier handler is kept for chaining.
    Thread.setDefaultUncaughtExceptionHandler(
        CrashExceptionHandler(
            (monitorConfig as SheetParams).ignoredThrowableInvoker,
            onCrash@{ _, throwable ->
              if (!trackTime("CRASH")) {
                // When trackTime returns false, the throwable is neither recorded nor the track
                // finished.
                return@onCrash
              }
              trackEvent("THROWABLE", throwable)
              finishTrack("CRASH")
            }
        )
    )
  }

  class CrashExceptionHandler(
    private val mIgnoredThrowableInvoker: (Thread, Throwable) -> Boolean,
    private val mOnCrash: (Thread, Throwable) -> Unit,
  ) : Thread.UncaughtExceptionHandler {
    /**
     * Captured once at construction; null when no default handler existed, in which case nothing
     * is chained.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Volatile
    private var crashHandled = false

    override fun uncaughtException(t: Thread, e: Throwable) {
      try {
        if (mIgnoredThrowableInvoker.invoke(t, e)) {
          return
        }
        // Only the first non-ignored throwable reaches mOnCrash; later ones skip straight to the
        // previous handler.
        if (crashHandled) {
          return
        }
        crashHandled = true
        mOnCrash.invoke(t, e)
      } finally {
        // The previously installed handler always runs, even for ignored throwables
        previousHandler?.uncaughtException(t, e)
      }
    }
  }
}
