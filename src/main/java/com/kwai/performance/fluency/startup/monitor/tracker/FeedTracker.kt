/*
 * Records feed and feed-cover timing points as events, each with a cache and a network variant
 * chosen by fromCache. Request-start, bind and feed-success calls only record a time. Cover
 * success, cover failure and feed failure also finish the track, but only when trackTime returned
 * true. A WARM reset removes all ten feed event names so they can be recorded again.
 */
package com.kwai.performance.fluency.startup.monitor.tracker

import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker
import track.monitor.DelegatingTrackMonitor
import track.monitor.TrackCallback
import track.monitor.TrackMonitor

object FeedTracker : Tracker(), TrackCallback, TrackMonitor by DelegatingTrackMonitor() {

  override fun onFinishTrack(reason: String) {
    // The qualified super call runs the TrackCallback version of onFinishTrack and adds nothing to
    // it.
    super<TrackCallback>.onFinishTrack(reason)
  }

  override fun onResetTrack(mode: String) {
    super<TrackCallback>.onResetTrack(mode)
    // Only the exact string "WARM" clears events; any other mode, such as "warm", keeps them.
    if (mode == "WARM") {
      removeEvent("CACHE_FEED_PRE_REQUEST")
      removeEvent("CACHE_FEED_POST_REQUEST")
      removeEvent("CACHE_FEED_BIND")
      removeEvent("CACHE_FEED_COVER_PRE_REQUEST")
      removeEvent("CACHE_FEED_COVER_POST_REQUEST")
      removeEvent("NETWORK_FEED_PRE_REQUEST")
      removeEvent("NETWORK_FEED_POST_REQUEST")
      removeEvent("NETWORK_FEED_BIND")
      removeEvent("NETWORK_FEED_COVER_PRE_REQUEST")
      removeEvent("NETWORK_FEED_COVER_POST_REQUEST")
    }
  }

  @JvmStatic
  fun onFeedCoverRequestStart(fromCache: Boolean) {
    trackTime(
        if (fromCache) "CACHE_FEED_COVER_PRE_REQUEST"
        else "NETWORK_FEED_COVER_PRE_REQUEST"
    )
  }

  @JvmStatic
  fun onFeedCoverRequestSuccess(fromCache: Boolean) {
    // `.takeIf { it } ?: return` leaves the method when trackTime returns false, so the track is
    // finished only after the post-request time was recorded.
    trackTime(
        if (fromCache) "CACHE_FEED_COVER_POST_REQUEST"
        else "NETWORK_FEED_COVER_POST_REQUEST"
    ).takeIf { it } ?: return
    finishTrack("FEED_COVER_REQUEST_SUCCESS")
  }

  @JvmStatic
  fun onFeedCoverRequestFailed(fromCache: Boolean, throwable: Throwable? = null) {
    // Failure uses the same POST_REQUEST event name as success, so only the finish reason tells a
    // failed cover request apart; throwable is not used.
    trackTime(
        if (fromCache) "CACHE_FEED_COVER_POST_REQUEST"
        else "NETWORK_FEED_COVER_POST_REQUEST"
    ).takeIf { it } ?: return
    finishTrack("FEED_COVER_REQUEST_FAILED")
  }

  @JvmStatic
  fun onFeedBind(fromCache: Boolean) {
    trackTime(
        if (fromCache) "CACHE_FEED_BIND"
        else "NETWORK_FEED_BIND"
    )
  }

  @JvmStatic
  fun onFeedRequestStart(fromCache: Boolean) {
    trackTime(
        if (fromCache) "CACHE_FEED_PRE_REQUEST"
        else "NETWORK_FEED_PRE_REQUEST"
    )
  }

  @JvmStatic
  fun onFeedRequestSuccess(fromCache: Boolean) {
    // Unlike cover success, a successful feed request only records the time and leaves the track
    // open.
    trackTime(
        if (fromCache) "CACHE_FEED_POST_REQUEST"
        else "NETWORK_FEED_POST_REQUEST"
    )
  }

  @JvmStatic
  fun onFeedRequestFailed(fromCache: Boolean, throwable: Throwable? = null) {
    // Same early return as the cover paths: with fromCache=false and trackTime returning true,
    // NETWORK_FEED_POST_REQUEST is recorded and the track finishes with "FEED_REQUEST_FAILED".
    trackTime(
        if (fromCache) "CACHE_FEED_POST_REQUEST"
        else "NETWORK_FEED_POST_REQUEST"
    ).takeIf { it } ?: return
    finishTrack("FEED_REQUEST_FAILED")
  }
}
