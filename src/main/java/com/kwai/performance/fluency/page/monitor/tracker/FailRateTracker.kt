/*
 * Turns page lifecycle callbacks into a per-page timeline and a pass or fail outcome. Each handler
 * derives a class tag and an object identity, skips the page when containsPage(tag) is true or
 * shouldMonitorDialog declines, then appends a named PageMoment to the record stored under that
 * identity in BriveRixContext.pageRecords. Only onInit, onCreate and registerPageInfo create
 * records; the other callbacks update an existing one, so a page first seen at onViewCreated,
 * onStart or onResume gets no record. First-frame tracking adds a FirstFrameView probe whose draw
 * callback schedules text checks on the main dispatcher, and for fragments a separate timer fails
 * the page when no first frame is recorded in time.
 */
package com.kwai.performance.fluency.page.monitor.tracker

import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.kwai.library.widget.popup.common.Popup
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker

import briverix.MonitorConfig
import briverix.BriveRixContext
import briverix.PageDataReporter

import page.timing.CalculateEvent
import page.timing.PageMoment
import page.timing.PageRecord2
import page.timing.PageMomentUtils

import talnelio.AlbeDorListener

import device.DeviceUtil
import logging.Log2
import monitorutil.MainDispatcher

import app.soltanor.FullyDrawTextChecker2
import pagekey.PageKeyUtils
import app.firstframe.DebugLog2
import app.ui.FirstFrameView

/**
 * Keeps one PageRecord per page object in BriveRixContext.pageRecords, keyed by object
 * identity. It adds lifecycle moments to it and, on an early exit, a missing first frame or
 * missing text, marks it "fail" with a reason and reports it.
 */
object FailRateTracker : Tracker(), AlbeDorListener {

    /**
     * Sets the page code, creating the record when it is absent and overwriting any code already
     * set. A null pageCode does nothing at all.
     */
    override fun registerPageInfo(obj: Any?, pageCode: String?) {
        val tag = PageKeyUtils.getClassTag(obj)
        if (tag != null) {
            // Records are keyed by object identity, so two instances of one class keep separate
            // timelines while sharing the same tag.
            val identity = PageKeyUtils.getObjectIdentity(obj)
            if (identity != null) {
                // Every handler returns at this check, so pages for which containsPage(tag) is
                // true never get a record or moment from this tracker.
                if (BriveRixContext.INSTANCE.containsPage(tag)) {
                    return
                }
                pageCode?.let {
                    // When shouldMonitorDialog declines, the page is skipped before any record is
                    // touched.
                    if (!BriveRixContext.INSTANCE.shouldMonitorDialog(obj!!, tag)) {
                        return
                    }
                    // Reuses a record made by an earlier callback, so moments already gathered
                    // survive; otherwise the new record is stored before its pageCode is set.
                    val pageRecord = BriveRixContext.pageRecords[identity]
                        ?: PageRecord2(tag, identity).apply {
                            BriveRixContext.pageRecords[identity] = this
                        }
                    pageRecord.pageCode = it
                    Log2.debug(
                        "BriveRix FailRateTracker",
                        "setPageCode $identity -> $pageCode"
                    )
                }
            }
        }
    }

    /**
     * Fills in the page code only when a record already exists and its code is empty, so a code
     * set by registerPageInfo is never replaced. Unlike registerPageInfo it never creates a
     * record, and the debug line is logged even when no record was found.
     */
    override fun registerPageInfoIfNull(obj: Any?, pageCode: String?) {
        val tag = PageKeyUtils.getClassTag(obj)
        if (tag != null) {
            val key = PageKeyUtils.getObjectIdentity(obj)
            if (key != null) {
                if (BriveRixContext.INSTANCE.containsPage(tag)) {
                    return
                }
                pageCode?.let {
                    if (!BriveRixContext.INSTANCE.shouldMonitorDialog(obj!!, tag)) {
                        return
                    }
                    BriveRixContext.pageRecords[key]?.let { record ->
                        if (record.pageCode.isEmpty()) {
                            record.pageCode = it
                        }
                    }
                    Log2.debug(
                        "BriveRix FailRateTracker",
                        "setPageCode if null $key -> $pageCode"
                    )
                }
            }
        }
    }

    /**
     * Starts the timeline: makes the record if needed and appends OnInit, so a later onCreate on
     * the same object adds to the same list.
     */
    override fun onInit(obj: Any?) {
        val tag = PageKeyUtils.getClassTag(obj)
        if (tag != null) {
            val identity = PageKeyUtils.getObjectIdentity(obj)
            if (identity != null) {
                if (BriveRixContext.INSTANCE.containsPage(tag)) {
                    return
                }
                if (!BriveRixContext.INSTANCE.shouldMonitorDialog(obj!!, tag)) {
                    return
                }
                val pageRecord = BriveRixContext.pageRecords[identity]
                    ?: PageRecord2(tag, identity).apply {
                        BriveRixContext.pageRecords[identity] = this
                    }
                val momentRecord = PageMoment("OnInit")
                pageRecord.moments.add(momentRecord)
                Log2.debug(
                    "BriveRix FailRateTracker",
                    "$tag onInit -> ${momentRecord.toString()}"
                )
            }
        }
    }

    override fun onCreate(obj: Any?) {
        val tag = PageKeyUtils.getClassTag(obj)
        if (tag != null) {
            val identity = PageKeyUtils.getObjectIdentity(obj)
            if (identity != null) {
                if (BriveRixContext.INSTANCE.containsPage(tag)) {
                    return
                }
                if (!BriveRixContext.INSTANCE.shouldMonitorDialog(obj!!, tag)) {
                    return
                }
                // Despite its name, this value is the OnCreate moment, not a record.
                val pageRecord = PageMoment("OnCreate")
                // Appends to the existing record, or creates one that holds just this moment.
                BriveRixContext.pageRecords[identity]?.let {
                    it.moments.add(pageRecord)
                } ?: PageRecord2(tag, identity).apply {
                    BriveRixContext.pageRecords[identity] = this
                    this.moments.add(pageRecord)
                }
                // A page already finishing during onCreate counts as an abnormal exit. A fragment
                // is judged by its host activity, and a fragment with no activity is not treated
                // as finishing.
                if ((obj is Activity && obj.isFinishing) || (obj is Fragment && obj.activity?.isFinishing == true)) {
                    BriveRixContext.pageRecords[identity]?.let {
                        it.resultCode = "fail"
                        it.reason = "abnormal_exit_onCreate"
                        DebugLog2.log("${it.resultCode}: ${it.reason}")
                        // The failure is reported at once, with only the moments gathered so far.
                        PageDataReporter.reporter.report(
                            it,
                            monitorConfig
                        )
                    }
                }
            }
        }
    }


    /**
     * Needs a record made earlier by onInit or onCreate; without one the moment is dropped. A
     * finishing page fails with abnormal_exit_onViewCreated.
     */
    override fun onViewCreated(obj: Any?) {
        val tag = PageKeyUtils.getClassTag(obj)
        if (tag != null) {
            val identity = PageKeyUtils.getObjectIdentity(obj)
            if (identity != null) {
                if (BriveRixContext.INSTANCE.containsPage(tag)) {
                    return
                }
                if (!BriveRixContext.INSTANCE.shouldMonitorDialog(obj!!, tag)) {
                    return
                }
                val pageRecord = BriveRixContext.pageRecords[identity] ?: return
                val momentRecord = PageMoment("OnViewCreated")
                Log2.debug(
                    "BriveRix FailRateTracker",
                    "$identity onViewCreated -> ${momentRecord.toString()}"
                )
                pageRecord.moments.add(momentRecord)
                if ((obj is Activity && obj.isFinishing) || (obj is Fragment && obj.activity?.isFinishing == true)) {
                    BriveRixContext.pageRecords[identity]?.let {
                        it.resultCode = "fail"
                        it.reason = "abnormal_exit_onViewCreated"
                        DebugLog2.log("${it.resultCode}: ${it.reason}")
                        PageDataReporter.reporter.report(
                            it,
                            monitorConfig
                        )
                    }
                }
            }
        }
    }

    /**
     * With useLazy the call only logs. Otherwise a page with an existing record is marked as
     * really shown, gets the three early moments through PageMomentUtils.addMoment, and its
     * first-frame tracking goes to AutoTracker.INSTANCE instead of this object's own method. The
     * dialog check runs only on the non-lazy path.
     */
    override fun trackOnPageSelect(pageFragment: Fragment?, useLazy: Boolean) {
        val identity = PageKeyUtils.getObjectIdentity(pageFragment)
        if (identity != null) {
            val tag = PageKeyUtils.getClassTag(pageFragment)
            if (tag != null) {
                if (BriveRixContext.INSTANCE.containsPage(tag)) {
                    return
                }
                Log2.debug(
                    "BriveRix FailRateTracker",
                    "$identity trackOnPageSelect useLazy: $useLazy"
                )
                if (useLazy) {
                    // do nothing
                } else {
                    if (!BriveRixContext.INSTANCE.shouldMonitorDialog(pageFragment!!, tag)) {
                        return
                    }
                    // With no existing record the non-lazy path does nothing, first-frame tracking
                    // included.
                    BriveRixContext.pageRecords[identity]?.let {
                        it.isRealShow = true
                        PageMomentUtils.addMoment(it, PageMoment("OnInit"))
                        PageMomentUtils.addMoment(it, PageMoment("OnCreate"))
                        PageMomentUtils.addMoment(it, PageMoment("OnViewCreated"))
                        AutoTracker.INSTANCE.trackFirstFrameOnFragment(pageFragment)
                    }
                }
            }
        }
    }

    override fun trackOnPageSelect(pageFragment: Fragment?) {}
    override fun trackOnPageUnSelect(pageFragment: Fragment?) {}
    /**
     * Used when a fragment's init runs after its view exists: OnInit and OnCreate are added only
     * when performInit is true, OnViewCreated always, and then this object's fragment probe
     * starts.
     */
    override fun trackDoInitAfterViewCreated(
        pageFragment: Fragment?,
        performInit: Boolean,
        performInitEarly: Boolean
    ) {
        val tag = PageKeyUtils.getClassTag(pageFragment)
        if (tag != null) {
            val identity = PageKeyUtils.getObjectIdentity(pageFragment)
            if (identity != null) {
                if (BriveRixContext.INSTANCE.containsPage(tag)) {
                    return
                }
                if (!BriveRixContext.INSTANCE.shouldMonitorDialog(pageFragment!!, tag)) {
                    return
                }
                BriveRixContext.pageRecords[identity]?.let {
                    // Setting isRealShow first means the lazy filter in trackFirstFrameOnFragment
                    // will not skip the probe, and onPause will not drop the record.
                    it.isRealShow = true
                    if (performInit) {
                        PageMomentUtils.addMoment(it, PageMoment("OnInit"))
                        PageMomentUtils.addMoment(it, PageMoment("OnCreate"))
                    }
                    PageMomentUtils.addMoment(it, PageMoment("OnViewCreated"))
                    trackFirstFrameOnFragment(pageFragment)
                }
            }
        }
    }

    /**
     * Probes a fragment's first frame by adding a FirstFrameView to a root view and waiting for
     * its callback. The returns inside the let lambda leave the whole method, because let is
     * inline.
     */
    override fun trackFirstFrameOnFragment(pageFragment: Fragment?) {
        val tag = PageKeyUtils.getClassTag(pageFragment)
        if (tag != null) {
            val pageKey = PageKeyUtils.getObjectIdentity(pageFragment)
            if (pageKey != null) {
                if (BriveRixContext.INSTANCE.containsPage(tag)) {
                    return
                }
                if (!BriveRixContext.INSTANCE.shouldMonitorDialog(pageFragment!!, tag)) {
                    return
                }
                BriveRixContext.pageRecords[pageKey]?.let { event ->
                    if (BriveRixContext.INSTANCE.isIgnoredPage(event.pageName)) {
                        return
                    }
                    // Only one first-frame check runs per record. The flag is set only once the
                    // probe is added below, so a call that returns early does not block later
                    // checks for this fragment.
                    if (event.isCheckingFirstFrame) {
                        return
                    }
                    // Without a context no probe view can be built; the flag stays unset, so a
                    // later call may retry.
                    val firstFrameContext = pageFragment.context ?: return
                    // Only an explicit true from the filter counts as "filtered" here, so an
                    // unshown page gets no probe only when the filter returns true.
                    if ((monitorConfig as MonitorConfig).lazyFilter?.invoke(pageFragment) == true && !event.isRealShow) {
                        // do nothing
                    } else {
                        val view = FirstFrameView(firstFrameContext)
                        // For a scrollable page view the probe goes into the window's decor view,
                        // otherwise into the fragment's own view. A missing root ends the attempt
                        // without setting the flag.
                        val root: View = if (BriveRixContext.INSTANCE.isScrollableView(pageFragment.view)) {
                            pageFragment.activity?.window?.decorView ?: return
                        } else {
                            pageFragment.view ?: return
                        }
                        // addView needs a ViewGroup, so a root that is a plain View is skipped.
                        if (root !is ViewGroup) {
                            return
                        }
                        Log2.debug(
                            "BriveRix FailRateTracker",
                            "$pageKey trackFirstFrameOnFragment"
                        )
                        // From this point on, repeat calls for the record return early at the flag
                        // check above.
                        event.isCheckingFirstFrame = true
                        // generateViewId gives the probe an id that does not clash with
                        // aapt-generated resource ids.
                        view.id = View.generateViewId()
                        root.addView(view)
                        // The timeout is posted as soon as the probe is attached, so a probe that
                        // never draws still ends in a first_frame_too_long failure after the
                        // configured delay.
                        delayCheckFirstFrame(pageKey)
                        // On first draw the probe removes itself and records OnFirstFrameDraw,
                        // which the timeout reads. It then schedules the text checks on the same
                        // root.
                        view.setOnFirstFrameListener {
                            root.removeView(view)
                            event.moments.add(PageMoment("OnFirstFrameDraw"))
                            delayTextCheck(root, pageKey)
                        }
                    }
                }
            }
        }
    }

    /**
     * Activity version of the fragment probe, placed in the existing decor view. The flag is set
     * before the root is checked. When peekDecorView returns null because the decor has not been
     * created yet, the flag is cleared again and OnFirstFrameDraw is recorded at once with no text
     * check. No first-frame timeout is posted on this path.
     */
    override fun trackFirstFrameOnActivity(activity: Activity?) {
        val tag = PageKeyUtils.getClassTag(activity)
        if (tag != null) {
            val pageKey = PageKeyUtils.getObjectIdentity(activity)
            if (pageKey != null) {
                if (BriveRixContext.INSTANCE.containsPage(tag)) {
                    return
                }
                if (!BriveRixContext.INSTANCE.shouldMonitorDialog(activity!!, tag)) {
                    return
                }
                BriveRixContext.pageRecords[pageKey]?.let { event ->
                    if (BriveRixContext.INSTANCE.isIgnoredPage(event.pageName)) {
                        return
                    }
                    if (event.isCheckingFirstFrame) {
                        return
                    }
                    event.isCheckingFirstFrame = true
                    (activity.window.peekDecorView() as ViewGroup?).also { root ->
                        if (root == null) {
                            Log2.warn("BriveRix FailRateTracker", "$pageKey trackFirstFrameOnActivity root is null")
                            event.isCheckingFirstFrame = false
                            event.moments.add(PageMoment("OnFirstFrameDraw"))
                            return
                        }
                        val view = FirstFrameView(activity)
                        Log2.debug("BriveRix FailRateTracker", "$pageKey trackFirstFrameOnActivity")
                        root.addView(view)
                        view.setOnFirstFrameListener {
                            root.removeView(view)
                            event.moments.add(PageMoment("OnFirstFrameDraw"))
                            delayTextCheck(root, pageKey)
                        }
                    }

                }
            }
        }
    }


    /**
     * Schedules two text checks: a quick one at 500 ms that can only report success, and a backup
     * at textCheckDelay() that can also mark has_no_text. With the 3000 ms default, a page whose
     * text appears 1 s after the first frame passes at the backup, while one with no text by 3 s
     * fails.
     */
    fun delayTextCheck(viewGroup: ViewGroup, pageKey: String) {
        MainDispatcher.postDelayed(500) {
            startTextCheck(viewGroup, pageKey)
        }
        MainDispatcher.postDelayed(textCheckDelay()) {
            startTextCheck(viewGroup, pageKey, true)
        }
    }

    /**
     * Looks the record up again when it runs, so a page removed from pageRecords in the meantime
     * is skipped. Only a backup run marks failure; a non-backup run that finds no valid content
     * does nothing. Each run that finds valid content appends its own OnFinishDraw and reports, so
     * the quick check, the backup and an onPause check can each report the same record.
     */
    fun startTextCheck(viewGroup: ViewGroup, pageKey: String, backup: Boolean = false) {
        Log2.debug("BriveRix FailRateTracker", "$pageKey startTextCheck")
        val event = BriveRixContext.pageRecords[pageKey] ?: return
        FullyDrawTextChecker2().check(viewGroup) {
            if (it.hasValidContent()) {
                event.moments.add(PageMoment("OnFinishDraw"))
                PageDataReporter.reporter.report(event, monitorConfig)
            } else if (backup) {
                event.resultCode = "fail"
                event.reason = "has_no_text"
                DebugLog2.log("${event.resultCode}: ${event.reason}")
                PageDataReporter.reporter.report(event, monitorConfig)
            }
        }
    }

    /**
     * Timeout for the fragment probe. It waits firstFrameDelay from the config, or 5000 ms when
     * unset, then fails the record with first_frame_too_long if OnFirstFrameDraw still reads as
     * time 0. A record removed before the timer fires is skipped, and a record whose probe already
     * drew is left alone.
     */
    fun delayCheckFirstFrame(pageKey: String) {
        // The cast throws ClassCastException if monitorConfig is not a MonitorConfig; the same
        // cast is made in textCheckDelay, onPause and the fragment probe's lazy filter.
        val firstFrameDelay = (monitorConfig as MonitorConfig).firstFrameDelay?.invoke() ?: 5000L
        MainDispatcher.postDelayed(firstFrameDelay) {
            val pageRecord = BriveRixContext.pageRecords[pageKey]
            if (pageRecord != null) {
                Log2.debug(
                    "BriveRix FailRateTracker",
                    "$pageKey checkWriteScreen"
                )
                val firstFrameTime = PageMomentUtils.getMomentTime(pageRecord, "OnFirstFrameDraw")
                if (firstFrameTime == 0L) {
                    pageRecord.resultCode = "fail"
                    pageRecord.reason = "first_frame_too_long"
                    DebugLog2.log("${pageRecord.resultCode}: ${pageRecord.reason}")
                    PageDataReporter.reporter.report(pageRecord, monitorConfig)
                }
            }
        }
    }

    /**
     * Low-end devices always wait 3000 ms and ignore the config. Other devices use the configured
     * supplier, falling back to 3000 ms when it is unset.
     */
    fun textCheckDelay(): Long {
        return if (DeviceUtil.isLowEndDevice()) {
            3000L
        } else {
            (monitorConfig as MonitorConfig).textCheckDelay?.invoke() ?: 3000L
        }
    }

    /**
     * These callbacks are accepted but record nothing in this tracker.
     */
    override fun trackFirstFrameOnDialog(dialog: Dialog?) {}
    override fun trackFirstFrameOnPopup(popup: Popup?) {}
    override fun onPageRequestStart(activity: Any?) {}
    override fun onPageRequestEnd(activity: Any?) {}
    override fun firstFrameDraw(activity: Any?) {}
    override fun onFinishDraw(obj: Any?) {}
    /**
     * Uses the AlbeDorListener default; the qualifier names which supertype's implementation is
     * meant.
     */
    override fun onCalculateEvent(pageKey: String, calculateEvent: CalculateEvent) {
        super<AlbeDorListener>.onCalculateEvent(pageKey, calculateEvent)
    }

    /**
     * On pause, a page may get an early, non-backup text check so content already on screen can be
     * reported before the timed checks; this check can never mark failure.
     */
    override fun onPause(obj: Any?) {
        val tag = PageKeyUtils.getClassTag(obj)
        if (tag != null) {
            val identity = PageKeyUtils.getObjectIdentity(obj)
            if (identity != null) {
                if (BriveRixContext.INSTANCE.containsPage(tag)) {
                    return
                }
                if (!BriveRixContext.INSTANCE.shouldMonitorDialog(obj!!, tag)) {
                    return
                }
                val pageRecord = BriveRixContext.pageRecords[identity] ?: return
                // A page hidden by the lazy filter and never really shown is dropped from the
                // context instead of being reported.
                if ((monitorConfig as MonitorConfig).lazyFilter?.invoke(obj) == true && !pageRecord.isRealShow) {
                    BriveRixContext.INSTANCE.removePageData(identity)
                    return
                }
                // Example: OnCreate at 10000 and pause at 11200 with a 3000 ms delay gives 1200 <
                // 3000, so the check runs; a pause at 13500 gives 3500, so it does not. The
                // difference is elapsed time only if moment times use the elapsedRealtime clock.
                val createTime = PageMomentUtils.getMomentTime(pageRecord, "OnCreate")
                if (SystemClock.elapsedRealtime() - createTime < textCheckDelay()) {
                    // Fragments use their activity's decor view. Any other object type gets no
                    // root and skips the check.
                    val root = when (obj) {
                        is Fragment -> obj.activity?.window?.decorView as ViewGroup?
                        is Activity -> obj.window?.decorView as ViewGroup?
                        else -> null
                    }
                    if (root != null) {
                        startTextCheck(root, identity)
                    }
                }
            }
        }
    }

    /**
     * Identity is read before tag here, the reverse of most handlers; both must be non-null. The
     * record must already exist, and a finishing page fails with abnormal_exit_onResume.
     */
    override fun onResume(obj: Any?) {
        val key = PageKeyUtils.getObjectIdentity(obj) ?: return
        val tag = PageKeyUtils.getClassTag(obj) ?: return
        if (BriveRixContext.INSTANCE.containsPage(tag)) {
            return
        }
        if (!BriveRixContext.INSTANCE.shouldMonitorDialog(obj!!, tag)) {
            return
        }
        val momentRecord = PageMoment("OnResume")
        Log2.debug(
            "BriveRix FailRateTracker",
            "$key onResume -> ${momentRecord.toString()}"
        )
        val pageRecord = BriveRixContext.pageRecords[key] ?: return
        pageRecord.moments.add(momentRecord)
        if ((obj is Activity && obj.isFinishing) || (obj is Fragment && obj.activity?.isFinishing == true)) {
            pageRecord.resultCode = "fail"
            pageRecord.reason = "abnormal_exit_onResume"
            DebugLog2.log("${pageRecord.resultCode}: ${pageRecord.reason}")
            PageDataReporter.reporter.report(pageRecord, monitorConfig)
        }
    }

    /**
     * Same shape as onResume: it records OnStart and fails a finishing page with
     * abnormal_exit_onStart.
     */
    override fun onStart(obj: Any?) {
        val identity = PageKeyUtils.getObjectIdentity(obj) ?: return
        val tag = PageKeyUtils.getClassTag(obj) ?: return
        if (BriveRixContext.INSTANCE.containsPage(tag)) {
            return
        }
        if (!BriveRixContext.INSTANCE.shouldMonitorDialog(obj!!, tag)) {
            return
        }
        val momentRecord = PageMoment("OnStart")
        Log2.debug(
            "BriveRix FailRateTracker",
            "$identity onStart -> ${momentRecord.toString()}"
        )
        val pageRecord = BriveRixContext.pageRecords[identity] ?: return
        pageRecord.moments.add(momentRecord)
        if ((obj is Activity && obj.isFinishing) || (obj is Fragment && obj.activity?.isFinishing == true)) {
            pageRecord.resultCode = "fail"
            pageRecord.reason = "abnormal_exit_onStart"
            DebugLog2.log("${pageRecord.resultCode}: ${pageRecord.reason}")
            PageDataReporter.reporter.report(pageRecord, monitorConfig)
        }
    }

    /**
     * Nothing is recorded or removed here; the only removal in this tracker is the lazy-filter
     * case in onPause.
     */
    override fun onDestroy(obj: Any?) {

    }

    /**
     * Runs the listener's default handling, ignores any result from it and always returns false.
     */
    override fun interceptPageRequestEnd(pageKey: String, url: String): Boolean {
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd(this, pageKey, url)
        return false
    }

    /**
     * Delegates to AlbeDorListener's default. This tracker sets its own failures directly on the
     * record, not through onFail.
     */
    override fun onFail(pageKey: String, reason: String) {
        super<AlbeDorListener>.onFail(pageKey, reason)
    }

    /**
     * Delegates to AlbeDorListener's default and does no tracking of its own.
     */
    override fun onCancel(obj: Any?, reason: String) {
        super<AlbeDorListener>.onCancel(obj, reason)
    }

}
