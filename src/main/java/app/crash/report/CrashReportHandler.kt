/*
 * Fills a crash event with exception details, extra info, foreground state, custom message, patch
 * ids, launch state and usage time, forwards internal log lines, and dumps recent lifecycle logs
 * to a file. Each optional value comes from a nullable provider on monitorConfig. A missing
 * provider or a null result leaves a fallback value or omits the key.
 */
package app.crash.report

import com.kwai.performance.stability.crash.monitor.LifecycleCallbacksHandler
import com.kwai.performance.stability.crash.monitor.util.CrashEventHelper
import app.common.util.ActivityTracker
import app.common.util.ActivityUtils
import app.common.util.MonitorTools
import crashmessage.AnrCrashMessage as AnrCrashEvent
import crashmessage.CrashDetail as CrashEvent
import crashmessage.ForegroundCrashMessage as ForegroundCrashEvent
import crashmessage.JavaCrashDetail as JavaCrashEvent
import java.io.File
import java.io.FileOutputStream
import org.json.JSONObject

class CrashReportHandler(private val monitorConfig: BridgeModuleManager) : CrashEventFiller {
    override fun populateCrashEvent(throwable: Throwable?, crashEvent: CrashEvent): CrashEvent {
        CrashEventHelper.fillExceptionInfo(throwable, crashEvent, ActivityTracker.getContext())
        // A missing extraProvider, or one returning null, passes an empty string.
        CrashEventHelper.fillExtraInfo(crashEvent, ActivityTracker.getContext(), monitorConfig.extraProvider?.invoke() ?: "")
        // Only a foreground app reports an activity name, and a null current activity yields
        // "Unknown".
        crashEvent.mCurrentActivity =
            if (ActivityUtils.isAppOnForeground(ActivityTracker.getContext()))
                ActivityUtils.getCurrentActivity(ActivityTracker.getContext())?.localClassName ?: "Unknown"
            else "App in background"
        crashEvent.mIsAppOnForeground =
            if (ActivityUtils.isAppOnForeground(ActivityTracker.getContext())) "Foreground" else "Background"
        // The first matching branch wins, so the code given to customMsgProvider is 4, 1, 3 or 0
        // in the order checked.
        val type = when (crashEvent) {
            is ForegroundCrashEvent -> 4
            is JavaCrashEvent -> 1
            is AnrCrashEvent -> 3
            else -> 0
        }
        // mCustomMsg is set only when the provider exists and returns a map. Each entry becomes
        // one JSON key, so a map of a to 1 gives {"a":1}.
        monitorConfig.customMsgProvider?.invoke(type)?.let {
            crashEvent.mCustomMsg = JSONObject().let { obj ->
                it.entries.forEach { entry ->
                    obj.put(entry.key, entry.value)
                }
                obj
            }.toString()
        }
        // Each robust key is added only when its provider returns non-null, so with no providers
        // the field is "{}".
        crashEvent.mRobustInfo =
            JSONObject().let {
                monitorConfig.robustIdProvider?.invoke()?.let { value ->
                    it.put("robust_id", value)
                }
                monitorConfig.robustPatchIdProvider?.invoke()?.let { value ->
                    it.put("robust_patch_id", value)
                }
                monitorConfig.robustPatchId2Provider?.invoke()?.let { value ->
                    it.put("robust_patch_id2", value)
                }
                it
            }.toString()
        crashEvent.mLaunched = monitorConfig.launchedProvider?.invoke()?.toString() ?: "Unknown"
        crashEvent.mUsageTimeMills =
            monitorConfig.usageTimeProvider?.invoke() ?: -1L
        return crashEvent
    }

    /**
     * Lines with a null message are dropped, and a null context is logged as an empty string.
     */
    override fun recordLog(internalLog: String?, logContext: String?) {
        if (internalLog != null) {
            MonitorTools.log(internalLog, logContext ?: "")
        }
    }

    /**
     * A null file writes nothing. Otherwise the file is overwritten with a header, each recent
     * lifecycle entry unchanged, and a trailing newline.
     */
    override fun writeLifecycleLogs(file: File?) {
        try {
            file?.let {
                val os = FileOutputStream(file)
                try {
                    os.write("RecentLifeCycleLogs: \n".toByteArray())
                    val activityEventsList = ArrayList<String>()
                    // The list is copied while holding its own monitor, so the file writes run
                    // outside the lock on a stable snapshot.
                    synchronized(LifecycleCallbacksHandler.getRecentLifecycleLogs()){
                        activityEventsList.addAll(LifecycleCallbacksHandler.getRecentLifecycleLogs())
                    }
                    for (activityEvent in activityEventsList) {
                        os.write(activityEvent.toByteArray())
                    }
                    os.write("\n".toByteArray())
                } finally {
                    os.close()
                }
            }
        } catch (throwable: Throwable) {
            // Writing the lifecycle logs is best effort; errors are ignored.
        }
    }

    companion object
}
