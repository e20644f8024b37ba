package com.kwai.performance.fluency.page.monitor

import android.os.SystemClock
import briverix.BriveRixContext
import logging.Log2
import page.timing.PageMoment
import page.timing.PageMomentUtils
import pagekey.PageKeyUtils
import talnelio.AlbeDorDispatcher
import com.kwai.performance.fluency.page.monitor.tracker.StageEventTracker

/**
 * Entry of the page monitor that its trackers call back into.
 */
object PageMonitor {

    /**
     * The page's content is drawn (at drawFinishTime, now when 0): its stage event gets the
     * OnFinishDraw moment (and OnRequestEnd, when the draw also ends its request) and the
     * listeners hear of it.
     */
    @JvmOverloads
    fun trackFinishDraw(page: Any?, drawFinishTime: Long = 0L, isRequestFinish: Boolean = false) {
        val pageKey = PageKeyUtils.getObjectIdentity(page) ?: return
        val time = if (drawFinishTime == 0L) SystemClock.elapsedRealtime() else drawFinishTime
        val record = BriveRixContext.pageMonitors[pageKey]
        if (record != null) {
            if (isRequestFinish && PageMomentUtils.findMoment(record, "OnRequestEnd") == null) {
                PageMomentUtils.addMoment(record, PageMoment("OnRequestEnd", time))
            }
            PageMomentUtils.addMoment(record, PageMoment("OnFinishDraw", time))
        }
        AlbeDorDispatcher.INSTANCE.onFinishDraw(page)
    }

    /** The page's request has ended: the listeners hear of it, and the draw is taken as finished when asked. */
    fun trackPageRequestEnd(page: Any?, autoFinishDraw: Boolean) {
        val pageKey = PageKeyUtils.getObjectIdentity(page) ?: return
        BriveRixContext.pageMonitors[pageKey]?.let {
            PageMomentUtils.addMoment(it, PageMoment("OnRequestEnd", SystemClock.elapsedRealtime()))
        }
        AlbeDorDispatcher.INSTANCE.onPageRequestEnd(page)
        if (autoFinishDraw) {
            trackFinishDraw(page)
        }
    }

    /** The page's code (the name its reports go under) is known: its stage event takes it and the listeners hear of it. */
    fun registerPageInfo(page: Any?, pageCode: String?) {
        val pageKey = PageKeyUtils.getObjectIdentity(page) ?: return
        if (pageCode != null) {
            BriveRixContext.pageMonitors[pageKey]?.pageCode = pageCode
        }
        AlbeDorDispatcher.INSTANCE.registerPageInfo(page, pageCode)
    }

    /** The page's data has loaded: whether it is fully drawn is checked now. */
    fun trackDataLoadFinish(page: Any?) {
        StageEventTracker.INSTANCE.checkFinishDraw(page)
    }

    /** Forgets the page's stage event without reporting it. */
    fun dropBriveRixEvent(page: Any?) {
        val pageKey = PageKeyUtils.getPageKey(page) ?: return
        Log2.info("PageMonitor", "drop event $pageKey")
        BriveRixContext.INSTANCE.removePageData(pageKey)
    }
}
