/*
 * Records which lifecycle stages each page has reached, as bit flags, and reports the page's
 * record when the page fails or is cancelled. Lifecycle callbacks find the page by
 * PageKeyUtils.getObjectIdentity and update mNormalStage, but only for pages that onInit
 * registered first. onFail and onCancel merge hybrid data into the page's PageRecord2. For
 * whitelisted pages they then either report at once or, when the page is sampled in, write log
 * files, zip and upload them, and report only after a successful upload. The stage entry is
 * removed in the same step that reports, and onCalculateEvent keeps the latest CalculateEvent for
 * those log files.
 */
package com.kwai.performance.fluency.page.monitor.tracker.handler

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kwai.framework.activitycontext.ActivityContext
import logging.Log2
import monitorutil.MainDispatcher
import app.runtime.MemoryUtils
import app.firstframe.ViewStageFinder
import app.trace.LogFilePreparer
import app.trace.LogZipper
import app.trace.TraceLogger
import app.pagestatus.PageInfo
import com.kwai.library.widget.popup.common.Popup
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker
import pagekey.PageKeyUtils
import briverix.LogStorage
import briverix.MonitorConfig
import briverix.PageDataReporter
import briverix.BriveRixContext
import talnelio.AlbeDorListener
import page.timing.CalculateEvent
import page.timing.PageMomentUtils
import page.timing.PageRecord2
import page.timing.PageRecord3
import page.timing.PageTimelineKt
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * A single shared instance, so the stage map and the last calculate event are shared by every
 * tracked page and by every thread that calls in.
 */
object DebugLogHandler : Tracker(), AlbeDorListener {
    /**
     * Holds the last event passed to onCalculateEvent for any page; reportLogFile writes it into
     * the log of whichever page is reported next.
     */
    private var mCalculateEvent: CalculateEvent? = null
    private var mCalculateSuccessFile: File? = null
    // page key -> bit flags of the lifecycle stages the page has reached
    private val mNormalStage = ConcurrentHashMap<String, Int>()

    /**
     * Runs the interface's default behaviour, then always returns false.
     */
    override fun interceptPageRequestEnd(pageKey: String, url: String): Boolean {
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd(this, pageKey, url)
        return false
    }

    /**
     * Registers the page with stage 0; the containsKey check stops a second onInit for the same
     * key from clearing stages already recorded.
     */
    override fun onInit(target: Any?) {

        val tag = PageKeyUtils.getClassTag(target) ?: return
        val pageKey = PageKeyUtils.getObjectIdentity(target) ?: return
        // The global initialized flag follows the whitelist result for the class tag of the page
        // initialised most recently.
        BriveRixContext.initialized = BriveRixContext.INSTANCE.isWhiteListClass(tag)

        if (!mNormalStage.containsKey(pageKey)) {
            mNormalStage[pageKey] = 0
        }
    }

    override fun onCreate(target: Any?) {

        val pageKey = PageKeyUtils.getObjectIdentity(target) ?: return
        // Only pages registered by onInit are tracked, and this assignment replaces any earlier
        // bits with 1 rather than OR-ing it in.
        if (mNormalStage[pageKey] != null) {
            mNormalStage[pageKey] = 1
        }
    }

    override fun onStart(target: Any?) {

    }

    override fun onResume(target: Any?) {

    }

    override fun onPause(target: Any?) {

    }

    override fun onDestroy(target: Any?) {

    }

    override fun onViewCreated(target: Any?) {

        val pageKey = PageKeyUtils.getObjectIdentity(target) ?: return

        val state = mNormalStage[pageKey] ?: return

        // Each later stage ORs its own bit into the existing value: 2 for view created, 4 for
        // first frame, 8 for request end, 0x10 for finish draw. A page that passes create, view,
        // first frame and request end holds 1|2|4|8 = 15, and 31 after finish draw.
        mNormalStage[pageKey] = state or 2
    }

    override fun firstFrameDraw(target: Any?) {

        val pageKey = PageKeyUtils.getObjectIdentity(target) ?: return

        val state = mNormalStage[pageKey] ?: return

        mNormalStage[pageKey] = state or 4
    }

    override fun onFinishDraw(target: Any?) {

        val pageKey = PageKeyUtils.getObjectIdentity(target) ?: return

        val state = mNormalStage[pageKey] ?: return

        mNormalStage[pageKey] = state or 0x10
    }

    override fun onPageRequestStart(target: Any?) {

    }

    override fun onPageRequestEnd(target: Any?) {

        val pageKey = PageKeyUtils.getObjectIdentity(target) ?: return

        val state = mNormalStage[pageKey] ?: return

        mNormalStage[pageKey] = state or 8
    }

    /**
     * Uses the given pageKey directly, while onCancel derives the key from the target; the rest of
     * the flow is the same.
     */
    override fun onFail(pageKey: String, reason: String) {
        fillHybridData(pageKey)

        val pageStageEvent = BriveRixContext.pageMonitors[pageKey]

        // Pages with no record or outside the whitelist return without reporting, and their stage
        // entry stays in the map.
        if (pageStageEvent == null || !BriveRixContext.INSTANCE.isWhiteListClass(pageStageEvent.pageName)) {
            return
        }

        // Sampled-in pages report with true only from the upload success callback, so a failed
        // upload leaves the entry in the map; other pages report with false and drop the entry at
        // once.
        if (BriveRixContext.INSTANCE.isSampledIn(pageStageEvent.pageName)) {
            reportLogFile(pageStageEvent) {
                PageDataReporter.report(
                    pageStageEvent,
                    mNormalStage[pageStageEvent.pageKey],
                    true
                )
                mNormalStage.remove(pageStageEvent.pageKey)
            }
        } else {
            PageDataReporter.report(pageStageEvent, mNormalStage[pageStageEvent.pageKey], false)
            mNormalStage.remove(pageStageEvent.pageKey)
        }
    }

    /// 处理混合栈的类型
    fun fillHybridData(pageKey: String) {
        // The page object is held weakly; if it was collected or never registered, nothing is
        // filled in.
        val target = BriveRixContext.pageRefs[pageKey]?.get() ?: return

        val pageRecord2 = BriveRixContext.pageMonitors[pageKey] ?: return

        // A PageInfo target is used as it is; otherwise the info is looked up from the Fragment's
        // view or the Activity's decor view, and any other target, or a missing view, ends the
        // method.
        val pageInfo = if (target is PageInfo) {
            target
        } else {
            val v = when (target) {
                is Fragment -> target.view
                is Activity -> target.window.peekDecorView()
                else -> null
            } ?: return
            ViewStageFinder.find(v)
        } ?: return

        pageInfo.threadStages?.let {
            pageRecord2.getRawThreadStages().addAll(it)
        }
        pageRecord2.setHybridPageType(pageInfo.pageType)
        pageInfo.pageId?.let {
            // Page types 5 and 6 take the id through setPageId; every other type stores it as
            // pageCode.
            if (pageInfo.pageType == 5 ||
                pageInfo.pageType == 6
            ) {
                pageRecord2.setPageId(it)
            } else {
                pageRecord2.pageCode = it
            }
        }
    }

    /**
     * Follows the same reporting flow as onFail, with the key taken from the target's identity.
     */
    override fun onCancel(target: Any?, reason: String) {
        val pageKey = PageKeyUtils.getObjectIdentity(target) ?: return

        fillHybridData(pageKey)
        val pageStageEvent = BriveRixContext.pageMonitors[pageKey]

        if (pageStageEvent == null || !BriveRixContext.INSTANCE.isWhiteListClass(pageStageEvent.pageName)) {
            return
        }

        if (BriveRixContext.INSTANCE.isSampledIn(pageStageEvent.pageName)) {
            reportLogFile(pageStageEvent) {
                PageDataReporter.report(
                    pageStageEvent,
                    mNormalStage[pageStageEvent.pageKey],
                    true
                )

                mNormalStage.remove(pageStageEvent.pageKey)
            }
        } else {
            PageDataReporter.report(pageStageEvent, mNormalStage[pageStageEvent.pageKey], false)

            mNormalStage.remove(pageStageEvent.pageKey)
        }
    }

    override fun trackOnPageSelect(fragment: Fragment?) {
        // Logs page selection only when the monitor config has debugging enabled and a fragment is
        // given.
        if (!(monitorConfig as MonitorConfig).debugEnabled) {
            return
        }

        if (fragment != null) {
            TraceLogger.logger.log("trackOnPageSelect", fragment)
        }
    }

    override fun trackOnPageSelect(fragment: Fragment?, selected: Boolean) {

    }

    override fun registerPageInfo(target: Any?, pageName: String?) {

    }

    override fun registerPageInfoIfNull(target: Any?, pageName: String?) {

    }

    override fun trackOnPageUnSelect(fragment: Fragment?) {
        if (!(monitorConfig as MonitorConfig).debugEnabled) {
            return
        }
        if (fragment != null) {
            TraceLogger.logger.log("trackOnPageUnSelect", fragment)
        }
    }

    override fun onCalculateEvent(pageKey: String, calculateEvent: CalculateEvent) {
        // Stored before any checks, so failed events and events that arrive before start still
        // become the content of the next calculate log.
        mCalculateEvent = calculateEvent
        runCatching {
            // runCatching is inline, so the return below leaves onCalculateEvent itself; write
            // errors are swallowed.
            if (BriveRixContext.INSTANCE.isStarted() && calculateEvent.isSuccess) {
                val pageRecord2 = BriveRixContext.pageMonitors[pageKey] ?: return
                // The name comes from the page code and the calculate type, so code home with type
                // 2 gives home_success_calculate_2.cat, and a later success with the same pair
                // overwrites it.
                val successPerfLogFile = File(
                    LogStorage.storage.logDir(),
                    "${pageRecord2.pageCode}_success_calculate_${calculateEvent.calculateType}.cat"
                )

                mCalculateSuccessFile = successPerfLogFile

                val string = calculateEvent.calculateInfo.toString()
                successPerfLogFile.writeText(string)
            }
        }

    }

    /**
     * Names every file after the record's uuid, so reports for different pages do not collide.
     * Work is queued on MainDispatcher in this order: a preparer for the .dat file, a posted task
     * that writes the lifecycle, calculate and JSON files, and a task 1000 ms later that zips
     * whichever files exist and uploads them. Files not written by then are left out of the zip.
     */
    @SuppressLint("CheckResult")
    fun reportLogFile(pageStageEvent: PageRecord2, successCallBack: () -> Unit) {
        val uuid = pageStageEvent.uuid
        val logDir = LogStorage.storage.logDir()

        val screenshotFile = File(logDir, "$uuid.dat")
        val lifeCycleFile = File(logDir, "${uuid}_lifecycle.txt")
        val calculateLogFile = File(logDir, "${uuid}_log.cat")
        val pageStageEventFile = File(logDir, "$uuid.json")

        // 准备日志文件
        MainDispatcher.prepare(LogFilePreparer(screenshotFile))

        // 生成日志
        MainDispatcher.post {
            // Any exception while the logs are being built is swallowed, so the delayed zip still
            // runs with whatever files exist.
            runCatching {
                // 生命周期日志
                val lifeCycleStringBuilder = StringBuilder()
                lifeCycleStringBuilder.append("RecentLifeCycleLogs: \n")
                for (l in TraceLogger.lifeCycleLogs()) {
                    lifeCycleStringBuilder.append(l)
                }
                val lifeCycleString = lifeCycleStringBuilder.toString()
                lifeCycleFile.writeText(lifeCycleString)

                // The calculate log holds the latest event from any page, which is not necessarily
                // this one.
                mCalculateEvent?.let {
                    val calculateInfoString = it.calculateInfo.toString()
                    calculateLogFile.writeText(calculateInfoString)
                }

                PageMomentUtils.setPageHeight(
                    pageStageEvent, BriveRixContext.INSTANCE.getPageHeight(
                        pageStageEvent.pageName
                    )
                )

                val gson = BriveRixContext.gson
                val pageJsonRecord = PageRecord3()
                PageTimelineKt.generateBy(pageJsonRecord, pageStageEvent)

                val customAttrs = pageJsonRecord.customParams

                // Bytes are turned into MB by dividing by 1024*1024, so 3221225472 bytes gives
                // 3072.
                customAttrs["ramAvailableSizeMB"] = MemoryUtils.availableRam(
                    ActivityContext.getInstance().topActivity
                ) / (1024 * 1024)

                customAttrs["ramTotalSizeMB"] = MemoryUtils.totalRam() / (1024 * 1024)

                val pageJsonRecordString = gson.toJson(pageJsonRecord)
                pageStageEventFile.writeText(pageJsonRecordString)
            }
        }

        // 1秒钟后确保日志都写进去了，压缩上报
        MainDispatcher.postDelayed(1000) {
            runCatching {
                // The filter drops files that were never written, so a page with no calculate
                // event zips only the other files.
                val files = mutableListOf(pageStageEventFile, calculateLogFile, screenshotFile, lifeCycleFile)
                    .filter { it.exists() }

                val jsonFile = File(
                    LogStorage.storage.logDir(),
                    "${pageStageEvent.uuid}.zip"
                )

                LogZipper.zip(files.toTypedArray(), jsonFile.path)

                // The source files are deleted right after zipping, before the upload result is
                // known.
                files.forEach { it.deleteRecursively() }

                // The callback runs only on success, but the zip is deleted after each result,
                // true or false, so a failed upload cannot be retried from this file.
                LogStorage.storage.upload(jsonFile).subscribe { success ->
                    if (success) {
                        Log2.i("BriveRix", "uploadLogFile success: ${jsonFile.name}")
                        successCallBack.invoke()
                    }
                    jsonFile.deleteRecursively()
                }
            }
        }
    }

    /**
     * Logs a fragment's lazy-load and selected flags, and does so only in debug mode.
     */
    override fun trackDoInitAfterViewCreated(
        fragment: Fragment?,
        lazyLoadAllowed: Boolean,
        isCurrentSelected: Boolean
    ) {
        if (!(monitorConfig as MonitorConfig).debugEnabled) {
            return
        }
        if (fragment != null) {
            TraceLogger.logger.log(
                "trackDoInitAfterViewCreated " +
                        "useLazy: $lazyLoadAllowed " +
                        "isSelected: $isCurrentSelected", fragment
            )
        }
    }

    override fun trackFirstFrameOnActivity(activity: Activity?) {

    }

    override fun trackFirstFrameOnFragment(fragment: Fragment?) {

    }

    override fun trackFirstFrameOnDialog(dialog: Dialog?) {

    }

    override fun trackFirstFrameOnPopup(popup: Popup?) {

    }
}
