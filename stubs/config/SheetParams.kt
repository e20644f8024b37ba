// Stands in for the Kwai performance SDK's startup monitor config: the test that tells which crashes the crash tracker ignores.
package config

import android.app.Activity

class SheetParams {
    @JvmField
    var ignoredThrowableInvoker: (Thread, Throwable) -> Boolean = { _, _ -> false }

    @JvmField
    var enableActivityLifecycle = false

    @JvmField
    var enableFrameHooks = false

    @JvmField
    var finishOnFullyDrawn = false

    @JvmField
    var startupSourceKey = "startup_source"

    @JvmField
    var startupDetailsKey = "startup_details"

    @JvmField
    var ignoredActivityInvoker: (Activity) -> Boolean = { false }

    @JvmField
    var firstPageInvoker: (Activity) -> Boolean = { true }

    fun isIgnoredActivity(activity: Activity) = ignoredActivityInvoker(activity)

    fun isFirstPage(activity: Activity) = firstPageInvoker(activity)
}
