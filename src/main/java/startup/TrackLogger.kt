package startup

import android.util.Log

/**
 * Logcat output of the startup trackers at one priority.
 */
class TrackLogger(private val priority: Int) {
  fun log(tag: String, msg: String) {
    Log.println(priority, tag, msg)
  }

  companion object {
    @JvmField
    val debug = TrackLogger(Log.DEBUG)
  }
}
