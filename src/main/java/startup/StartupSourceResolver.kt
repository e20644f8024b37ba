package startup

import android.app.Activity

/**
 * Tells where a start came from, by the extras the launching intent carries under the configured keys.
 */
object StartupSourceResolver {
  class StartupInfo(val source: String, val details: String, val pushId: String)

  fun resolve(activity: Activity, sourceKey: String, detailsKey: String): StartupInfo {
    val intent = activity.intent
    val source = intent?.getStringExtra(sourceKey) ?: intent?.action ?: "UNKNOWN"
    val details = intent?.getStringExtra(detailsKey) ?: intent?.dataString ?: ""
    return StartupInfo(source, details, intent?.getStringExtra("pushId") ?: "")
  }
}
