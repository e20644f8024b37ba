/*
 * Reports a package download's outcome as a custom analytics event, sampled by a ratio chosen per
 * status. A PatchProxy hook may take the call first; otherwise the ratio gates the report, the
 * fields are packed into JSON and sent under "eve_pkg_download_status".
 */
package app.download.report

import com.kwai.robust.PatchProxy
import com.kwai.sdk.eve.internal.common.utils.EveLog
import com.kwai.sdk.eve.internal.statistics.EveLogger
import com.google.gson.JsonObject
import util.FloatUtils

/**
 * Keys are status codes written as decimal strings, so status 3 reads the entry "3".
 */
class PackDownloadLogger(@JvmField val reportRatios: Map<String, Float>) {
    fun logDownload(
        taskId: String?,
        isDiff: Boolean,
        version: String?,
        status: Int,
        md5: String?,
        cost: Long,
        size: Long,
        errorCode: Int,
        errorMsg: String?
    ) {
        // When PatchProxy handles the call under id "5", the method returns before any sampling or
        // reporting.
        if (PatchProxy.isSupport(PackDownloadLogger::class.java) && PatchProxy.applyVoid(
                arrayOf<Any?>(taskId, isDiff, version, status, md5, cost, size, errorCode, errorMsg),
                this,
                PackDownloadLogger::class.java,
                "5"
            )
        ) return
        // Only a sampled share of downloads is reported, by ratio per status (defaults to all)
        val ratio = reportRatios[status.toString()] ?: 1F
        if (!FloatUtils.shouldSample(ratio)) {
            EveLog.i("PackDownloadLogger#logDownload not select by ratio:$ratio, ignore")
            return
        }
        try {

            // Null strings such as a missing md5 or errorMsg become JSON nulls rather than being
            // left out.
            val report = JsonObject().apply {
                addProperty("taskId", taskId)
                addProperty("type", if (isDiff) "diff" else "full")
                addProperty("version", version)
                addProperty("status", status)
                addProperty("md5", md5)
                addProperty("cost", cost)
                addProperty("size", size)
                addProperty("errorCode", errorCode)
                addProperty("errorMsg", errorMsg)
                addProperty("ratio", ratio)
            }.toString()

            EveLog.i("PackDownloadLogger#logDownload select by ratio:$ratio, report:$report")
            EveLogger.logCustomEvent("eve_pkg_download_status", report)
        } catch (e: Exception) {
            // Any exception from building or sending is only logged, so callers never see a
            // reporting failure.
            EveLog.e("PackDownloadLogger#logDownload error", e)
        }
    }

    companion object
}
