/*
 * Base for page trackers, built on BridgeInfo with a MonitorConfig. It supplies three helpers that
 * subclasses call: the finish-draw timeout, reporting a page's record from BriveRixContext, and an
 * enable check that runs a callback when a page is not monitored. Both reporting and the check
 * first require the tracker to be initialized.
 */
package com.kwai.performance.fluency.page.monitor.tracker.base;

import pagekey.PageKeyUtils;
import briverix.MonitorConfig;
import briverix.PageDataReporter;
import briverix.BriveRixContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import page.timing.PageMomentUtils;
import page.timing.PageRecord2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import appcontext.AppContextHolder;
import monitorcore.BridgeInfo;
import logging.Log2;

public class Tracker extends BridgeInfo<MonitorConfig> {
    // Configured finish-draw timeout, or 2000 when none is set
    public final long finishDrawCheck() {
        Function0<Long> timeoutProvider;
        // Debug builds return a fixed 10000 and ignore any configured provider.
        if (AppContextHolder.isDebugMode()) {
            return 10000L;
        }
        MonitorConfig monitorConfig = getMonitorConfig();
        // A provider that returns null also falls back to 2000.
        if ((timeoutProvider = monitorConfig.finishDrawTimeoutProvider) != null) {
            Long timeout = timeoutProvider.invoke();
            if (timeout != null) {
                return timeout.longValue();
            }
            return 2000L;
        }
        return 2000L;
    }

    /**
     * Reports the page record for page. It does nothing before initialization or when page has no
     * identity or record.
     */
    public final void reportInternal(@Nullable Object page) {
        PageRecord2 pageRecord2;
        if (isInitialized()) {
            String objectIdentity = PageKeyUtils.getObjectIdentity(page);
            if (objectIdentity == null || (pageRecord2 = BriveRixContext.INSTANCE.getPageMonitors().get(objectIdentity)) == null) {
                return;
            }
            // Only dynamic pages get this sanity check; for example, OnFinishDraw at 1500 and
            // OnCreate at 1800 give -300, so the record is logged and removed and is not reported.
            if (pageRecord2.isDynamicPage) {
                long finishDrawTs = PageMomentUtils.getMomentTime(pageRecord2, "OnFinishDraw");
                long createTs = PageMomentUtils.getMomentTime(pageRecord2, "OnCreate");
                if (finishDrawTs - createTs < 0) {
                    Log2.log("PageMonitor", pageRecord2.pageName + " finish draw ts error, finishDrawTs = " + finishDrawTs + ", createTs is " + createTs);
                    BriveRixContext.INSTANCE.removePageData(objectIdentity);
                    return;
                }
            }
            // Non-dynamic pages, and dynamic ones whose finish is at or after create, are reported
            // with the current config.
            PageDataReporter.INSTANCE.report(pageRecord2, getMonitorConfig());
        }
    }

    /**
     * notInit runs when the tracker is not initialized, page has no class tag, or the page is not
     * configured. Otherwise nothing is invoked.
     */
    public final void checkEnable(@Nullable Object page, @NotNull Function0<Unit> notInit) {
        if (!isInitialized()) {
            Log2.log("PageMonitor", page + " not initialized");
            notInit.invoke();
            return;
        }
        String classTag = PageKeyUtils.getClassTag(page);
        // notInit runs at most once, and a configured page with a class tag returns without
        // calling it.
        if (classTag == null) {
            notInit.invoke();
        } else if (!BriveRixContext.INSTANCE.containsPage(classTag)) {
            notInit.invoke();
        }
    }
}
