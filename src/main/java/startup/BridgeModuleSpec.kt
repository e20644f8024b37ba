package startup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Watches activities while the application is being created; the flags record what happened to them.
 */
object BridgeModuleSpec {
  @JvmField
  var resetFlag = false

  @JvmField
  var finishFlag = false

  @JvmField
  var destroyFlag = false

  fun install(context: Context, onResume: () -> Unit, onPause: () -> Unit, onDestroy: () -> Unit) {
    (context.applicationContext as Application).registerActivityLifecycleCallbacks(
      object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) = onResume()
        override fun onActivityPaused(activity: Activity) = onPause()
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = onDestroy()
      })
  }
}
