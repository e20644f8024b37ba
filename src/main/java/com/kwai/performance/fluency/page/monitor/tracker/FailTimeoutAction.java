/*
 * Marks a watched page as failed when no first frame has been drawn by the time this action runs.
 * It looks up the page's record by key in BriveRixContext's page monitors and checks the time of
 * its OnFirstFrameDraw moment. If that time is 0, it sets result code "fail" and reason "local-1",
 * notifies AlbeDorDispatcher and reports the record with the tracker's monitor config.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import briverix.PageDataReporter;
import briverix.BriveRixContext;

import page.timing.PageMomentUtils;
import page.timing.PageRecord2;

import talnelio.AlbeDorDispatcher;

public final class FailTimeoutAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $pageKey;

    public FailTimeoutAction(String pageKey) {
        super(0);
        this.$pageKey = pageKey;
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        PageRecord2 pageRecord2 = BriveRixContext.INSTANCE.getPageMonitors().get(this.$pageKey);
        // No record for this key means there is nothing to fail, so the action does nothing.
        if (pageRecord2 == null) {
            return;
        }
        // StageEventTracker.checkWriteScreen schedules this action after the write-screen delay,
        // so this test reads the first-frame state at that moment.
        if (PageMomentUtils.getMomentTime(pageRecord2, "OnFirstFrameDraw") == 0L) {
            pageRecord2.resultCode = "fail";
            pageRecord2.reason = "local-1";
            AlbeDorDispatcher.INSTANCE.onFail(this.$pageKey, "local-1");
            PageDataReporter.INSTANCE.report(pageRecord2, StageEventTracker.INSTANCE.getMonitorConfig());
        }
    }
}
