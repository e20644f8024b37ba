package com.kwai.performance.fluency.page.monitor

import briverix.BriveRixContext
import logging.Log2
import pagekey.PageKeyUtils

/**
 * Entry of the page monitor that its trackers call back into.
 */
object PageMonitor {

    /** Forgets the page's stage event without reporting it. */
    fun dropBriveRixEvent(page: Any?) {
        val pageKey = PageKeyUtils.getPageKey(page) ?: return
        Log2.info("PageMonitor", "drop event $pageKey")
        BriveRixContext.INSTANCE.removePageData(pageKey)
    }
}
