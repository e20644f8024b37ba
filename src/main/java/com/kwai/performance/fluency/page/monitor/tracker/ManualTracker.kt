/*
 * ManualTracker lets app code drive page performance tracking by hand instead of relying on
 * automatic lifecycle hooks. Most manual calls first check that tracking is initialized and that
 * the target's class tag is a configured page in BriveRixContext. They then derive a per-instance
 * monitor key and either edit that page's record in BriveRixContext.pageMonitors or forward to
 * AutoTracker or PageMonitor. A weak cache of thread-timing invokers is filled by
 * setThreadStageInvokerManually and drained by onFinishDraw, which copies the timings into the
 * page record; onFail and onCancel also drop entries. Many automatic-tracking interface methods
 * are left empty here.
 */
package com.kwai.performance.fluency.page.monitor.tracker

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kwai.library.widget.popup.common.Popup
import com.kwai.performance.fluency.page.monitor.PageMonitor
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker
import manualtrack.ManualTrackApi
import pagekey.PageKeyUtils
import briverix.PageDataReporter
import briverix.BriveRixContext
import talnelio.AlbeDorDispatcher
import talnelio.AlbeDorListener
import page.timing.CalculateEvent
import page.timing.PageMomentUtils
import page.timing.PageMoment
import app.perf.dialog.ThreadTiming
import logging.Log2
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * A single shared object serves as the manual-tracking API, the listener for dispatcher events and
 * the base-class tracker.
 */
object ManualTracker : Tracker(), AlbeDorListener, ManualTrackApi {

    /**
     * Maps a page's monitor key to the timing supplier registered for it. Because only a weak
     * reference is kept, a lambda that the caller does not hold elsewhere may be collected before
     * onFinishDraw, and then no timings are added. ConcurrentHashMap rejects null keys and values.
     */
    @JvmField
    val invokerWeakCache: MutableMap<String, WeakReference<() -> List<ThreadTiming>?>> = ConcurrentHashMap()

    override fun registerPageInfoManually(
        target: Any?,
        pageCode: String?,
        source: String?
    ) {

        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        // The class tag selects the page configuration, while the object identity fetched below
        // tells apart several live instances of the same class.
        val pageClassKey = PageKeyUtils.getClassTag(target) ?: return

        if (!BriveRixContext.INSTANCE.containsPage(pageClassKey)) return
        val pageClass = PageKeyUtils.getClassTag(target) ?: return
        val monitorKey = PageKeyUtils.getObjectIdentity(target) ?: return
        // The page code is written to the record before it is checked. For example, if the
        // configured tags are {A, B} and pageCode is C, the page data for this instance is
        // removed.
        if (pageCode != null) {
            Log2.a("PageMonitor ManualTracker", "setPageCode " + monitorKey + " -> " + pageCode)
            val pageRecord = BriveRixContext.pageMonitors[monitorKey]
            pageRecord?.pageCode = pageCode
            val tags = BriveRixContext.INSTANCE.getPageTags(pageClass)
            if (!tags.contains(pageCode)) {
                Log2.a("PageMonitor", "drop PageEvent, cause config not contains $pageCode")
                BriveRixContext.INSTANCE.removePageData(monitorKey)
            }
        }
        if (source != null) {
            Log2.a("PageMonitor ManualTracker", "setPageSource $monitorKey -> $source")
            // The source lookup runs after a possible removal above, so it is stored only if a
            // record still exists under the key.
            val pageRecord = BriveRixContext.pageMonitors[monitorKey]
            pageRecord?.source = source
        }
    }

    /**
     * 手动触发首帧渲染
     */
    override fun trackFirstFrameManually(target: Any?) {
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        // This guard is shared by the manual entry points: a null class tag or a page absent from
        // the config makes the call a silent no-op.
        val pageClassName = PageKeyUtils.getClassTag(target)
        if (pageClassName == null || !BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        // These are independent checks, not an else-chain, so each type the target matches
        // triggers its own AutoTracker first-frame handler, and a target of none of these types
        // does nothing.
        if (target is Activity) {
            AutoTracker.INSTANCE.trackFirstFrameOnActivity(target)
        }
        if (target is Fragment) {
            AutoTracker.INSTANCE.trackFirstFrameOnFragment(target)
        }
        if (target is Popup) {
            AutoTracker.INSTANCE.trackFirstFrameOnPopup(target)
        }
        if (target is Dialog) {
            AutoTracker.INSTANCE.trackFirstFrameOnDialog(target)
        }
    }

    /**
     * 手动触发渲染
     */
    override fun trackFinishDrawManually(target: Any?, drawFinishTime: Long) {
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        val pageClassName = PageKeyUtils.getClassTag(target)
        if (pageClassName == null || !BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        val monitorKey = PageKeyUtils.getObjectIdentity(target) ?: return
        Log2.a("PageMonitor ManualTracker", "$monitorKey trackFinishDrawManually")
        // The caller's drawFinishTime is passed through unchanged; the monitor key is computed
        // only to log it and to stop early when the key is null.
        PageMonitor.trackFinishDraw(target, drawFinishTime, true)
    }

    /**
     * 手动触发资源释放
     */
    override fun stopTrackManually(target: Any?) {
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        val pageClassName = PageKeyUtils.getClassTag(target)
        if (pageClassName == null || !BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        val monitorKey = PageKeyUtils.getObjectIdentity(target) ?: return
        Log2.a("PageMonitor ManualTracker", "$monitorKey stopTrackManually")
        // This only discards the page data. Any invoker cached for the same key stays until
        // onFinishDraw, onFail or onCancel removes it.
        BriveRixContext.INSTANCE.removePageData(monitorKey)
    }

    override fun trackRequestFinishManually(
        target: Any?,
        autoFinishDraw: Boolean
    ) {
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        val pageClassName = PageKeyUtils.getClassTag(target)
        if (pageClassName == null || !BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        val monitorKey = PageKeyUtils.getObjectIdentity(target) ?: return
        Log2.a("PageMonitor ManualTracker", "$monitorKey trackRequestFinishManually, autoFinishDraw: $autoFinishDraw")
        // autoFinishDraw is handed on to PageMonitor, which decides whether the request end also
        // counts as the finished draw.
        PageMonitor.trackPageRequestEnd(target, autoFinishDraw)
    }

    override fun trackRequestFailManually(
        target: Any?,
        reason: String?
    ) {
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        val pageClassName = PageKeyUtils.getClassTag(target)
            ?: return
        if (!BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        val monitorKey = PageKeyUtils.getObjectIdentity(target) ?: return
        // The reason is prefixed so that manual failures can be told apart: "timeout" becomes
        // "manual-timeout", and a null reason becomes "manual-null".
        val resultReason = "manual-${reason}"
        // Without an existing record, nothing is marked, dispatched or reported.
        val pageRecord = BriveRixContext.pageMonitors[monitorKey] ?: return
        pageRecord.resultCode = "fail"
        pageRecord.reason = resultReason
        // The dispatcher is notified first, then the updated record is reported with the tracker's
        // monitorConfig.
        AlbeDorDispatcher.INSTANCE.onFail(monitorKey, resultReason)
        PageDataReporter.report(pageRecord, monitorConfig)
    }

    override fun trackInitManually(
        target: Any?, timeMs: Long
    ) {
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        val pageClassName = PageKeyUtils.getClassTag(target)
        if (pageClassName == null || !BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        val key = PageKeyUtils.getClassTag(target) ?: return
        val monitorKey = PageKeyUtils.getObjectIdentity(target) ?: return
        // 页面记录尚未创建时，先暂存初始化时间
        val pageRecord = BriveRixContext.pageMonitors[monitorKey]
        // When no record exists yet, the current elapsed time is stored under the class tag, not
        // the instance key, and timeMs is ignored.
        if (pageRecord == null) {
            BriveRixContext.pageDurations[key] = android.os.SystemClock.elapsedRealtime()
            return
        }
        var realTimeMVar = timeMs
        // A timeMs of 0 means "now", measured with elapsedRealtime so that it shares a clock with
        // the stored durations.
        if (realTimeMVar == 0L) {
            realTimeMVar = android.os.SystemClock.elapsedRealtime()
        }
        // An OnInit moment is added only if none exists, so repeated calls overwrite its timestamp
        // instead of adding duplicates.
        PageMomentUtils.findMoment(pageRecord, "OnInit")
            ?: pageRecord.moments.add(PageMoment("OnInit"))
        PageMomentUtils.findMoment(pageRecord, "OnInit")?.setTimestamp(realTimeMVar)
        Log2.a("PageMonitor ManualTracker", "onInit $monitorKey -> $realTimeMVar")
    }

    override fun trackFirstFrameOnDialog(dialog: Dialog?) {
    }

    override fun trackOnPageSelect(fragment: Fragment?) {
    }

    override fun trackOnPageSelect(fragment: Fragment?, fromUser: Boolean) {
    }

    override fun trackOnPageUnSelect(fragment: Fragment?) {
    }

    override fun onResume(target: Any?) {
    }

    override fun onPause(target: Any?) {
    }

    override fun onStart(target: Any?) {
    }

    override fun onDestroy(target: Any?) {
    }

    override fun registerPageInfoIfNull(target: Any?, pageCode: String?) {
    }

    override fun registerPageInfo(target: Any?, pageCode: String?) {
    }

    override fun onPageRequestStart(target: Any?) {
    }

    override fun onPageRequestEnd(target: Any?) {
    }

    override fun onCreate(target: Any?) {
    }

    override fun firstFrameDraw(target: Any?) {
    }

    override fun onInit(target: Any?) {
    }

    override fun interceptPageRequestEnd(
        pageKey: String,
        url: String
    ): Boolean {
        // The default handling runs, but this listener always returns false whatever that default
        // does.
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd(this, pageKey, url)
        return false
    }

    override fun onViewCreated(target: Any?) {
    }

    override fun onFail(pageKey: String, reason: String) {
        AlbeDorListener.ListenerDefaults.onFail(this, pageKey, reason)
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$pageKey not initialized")
            return
        }
        // Here the class tag is derived from the string page key, and the cache entry is removed
        // under that same key.
        val pageClassName = PageKeyUtils.getClassTag(pageKey)
        if (pageClassName == null || !BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        invokerWeakCache.remove(pageKey)
    }

    override fun onCalculateEvent(pageKey: String, calculateEvent: CalculateEvent) {
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent)
    }

    /**
     * 手动触发 OnViewCreated
     */
    override fun trackOnViewCreatedManually(target: Any?) {
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        val pageClassName = PageKeyUtils.getClassTag(target)
        if (pageClassName == null || !BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        AutoTracker.INSTANCE.onViewCreated(target)
    }

    override fun trackFirstFrameOnActivity(activity: Activity?) {
    }

    override fun trackFirstFrameOnFragment(fragment: Fragment?) {
    }

    override fun trackDoInitAfterViewCreated(fragment: Fragment?, order: Boolean, fragmentVisible: Boolean) {
    }

    override fun onCancel(target: Any?, reason: String) {
        // Unlike onFail, this path has no initialization or page-config check; it only needs an
        // object identity to clear the cached invoker.
        AlbeDorListener.ListenerDefaults.onCancel(this, target, reason)
        val monitorKey = PageKeyUtils.getObjectIdentity(target) ?: return
        invokerWeakCache.remove(monitorKey)
    }

    /**
     * 手动触发 OnCreate
     */
    override fun trackOnCreateManually(target: Any?) {
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        val pageClassName = PageKeyUtils.getClassTag(target)
        if (pageClassName == null || !BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        AutoTracker.INSTANCE.onCreate(target)
    }

    override fun trackFirstFrameOnPopup(popup: Popup?) {
    }

    override fun setThreadStageInvokerManually(target: Any?, invoker: (() -> List<ThreadTiming>?)?) {
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        val pageClassName = PageKeyUtils.getClassTag(target)
            ?: return
        if (!BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        val monitorKey = PageKeyUtils.getObjectIdentity(target)
        // A null invoker or key leaves any earlier registration in place, because neither can be
        // stored in the ConcurrentHashMap.
        if (monitorKey != null && invoker != null) {
            invokerWeakCache[monitorKey] = WeakReference(invoker)
        }
    }

    override fun onFinishDraw(target: Any?) {
        if (!isInitialized()) {
            Log2.a("PageMonitor", "$target not initialized")
            return
        }
        val pageClassName = PageKeyUtils.getClassTag(target) ?: return
        if (!BriveRixContext.INSTANCE.containsPage(pageClassName)) return
        val monitorKey = PageKeyUtils.getObjectIdentity(target)
            ?: return
        // The supplier runs at most once per registration: its timings, if any, are appended to
        // the record's rawThreadStages, and the entry is removed even when the reference was
        // already cleared or the invoker returned null.
        val invoker = invokerWeakCache[monitorKey]?.get()
        val threadStageMonitors = invoker?.invoke()
        if (threadStageMonitors != null) {
            BriveRixContext.pageMonitors[monitorKey]?.rawThreadStages?.addAll(threadStageMonitors)
        }
        invokerWeakCache.remove(monitorKey)
    }
}
