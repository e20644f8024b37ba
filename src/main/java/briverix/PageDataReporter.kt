package briverix

import android.os.SystemClock
import logging.Log2
import page.timing.PageMomentUtils
import page.timing.PageRecord2
import page.timing.PageRecord3
import page.timing.PageTimelineKt

/**
 * Sends a page's stage event once: fills its timestamps from the moments, turns it into a
 * PageRecord3, logs that as JSON and drops the page's runtime data, so later callbacks for the
 * same page key find no record.
 */
object PageDataReporter {

    val reporter: PageDataReporter
        get() = this

    val instance: PageDataReporter
        get() = this

    /** Reports the page with the lifecycle stages it reached (bit flags) and whether its logs were uploaded with it. */
    fun report(pageRecord: PageRecord2, launchStage: Int?, logUploaded: Boolean) {
        pageRecord.customParams["launchStage"] = launchStage ?: 0
        pageRecord.customParams["logUploaded"] = logUploaded
        report(pageRecord, null)
    }

    fun report(pageRecord: PageRecord2, monitorConfig: Any?) {
        pageRecord.onInitTs = PageMomentUtils.getMomentTime(pageRecord, "OnInit")
        pageRecord.onCreateTs = PageMomentUtils.getMomentTime(pageRecord, "OnCreate")
        pageRecord.onViewCreatedTs = PageMomentUtils.getMomentTime(pageRecord, "OnViewCreated")
        pageRecord.firstFrameTs = PageMomentUtils.getMomentTime(pageRecord, "OnFirstFrameDraw")
        pageRecord.requestEndTs = PageMomentUtils.getMomentTime(pageRecord, "OnRequestEnd")
        pageRecord.finishDrawTs = PageMomentUtils.getMomentTime(pageRecord, "OnFinishDraw")
        if (pageRecord.lastTs == 0L) {
            pageRecord.lastTs = SystemClock.elapsedRealtime()
        }
        if (pageRecord.resultCode == null) {
            pageRecord.resultCode = "success"
        }
        val record = PageTimelineKt.generateBy(PageRecord3(), pageRecord)
        Log2.info("PageMonitor", BriveRixContext.gson.toJson(record))
        BriveRixContext.INSTANCE.removePageData(pageRecord.pageKey)
    }
}
