/*
 * Static helpers that fetch the MenuDotService from ServiceLocator and act on one dot id.
 * isDotVisible delegates directly. reportDot and refreshDot read the dot's DotInfo and, for a
 * shown dot of level 2 or more whose mTotal exceeds mWaterline, wrap a report task in a Single
 * using the ASYNC and MAIN schedulers. refreshDot then resets the dot count whether or not
 * anything was reported.
 */
package com.kwai.component.menudot;

import app.log.PageLogContext;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dotmodel.DotInfo;

import scheduler.AppSchedulers;

import io.reactivex.Single;

import io.reactivex.internal.functions.Functions;

import plugin3.ServiceLocator;

import dotcore.RefreshConsumer;
import dotcore.RefreshGuard;
import dotcore.RefreshReportTask;
import dotcore.ReportConsumer;
import dotcore.ReportDotTask;

public final class MenuDotUtils {
    public static boolean isDotVisible(int i) {
        Object applyInt = PatchProxy.applyInt(MenuDotUtils.class, "1", null, i);
        return applyInt != PatchProxyResult.class ? ((Boolean) applyInt).booleanValue() : ((MenuDotService) ServiceLocator.get(885526196)).isDotVisible(i);
    }

    public static void reportDot(int i, PageLogContext pageLogContext) {
        if (PatchProxy.applyVoidIntObject(MenuDotUtils.class, "4", null, i, null)) {
            return;
        }
        // The DotInfo is read only when RefreshGuard is not supported or this call returns false.
        if (!PatchProxy.isSupport(RefreshGuard.class)
                || !PatchProxy.applyVoidFourRefs(i, Boolean.TRUE, null, null, null, RefreshGuard.class, "1")) {
            DotInfo dotInfo = ((MenuDotService) ServiceLocator.get(885526196)).getDotInfo(i);
            // only shown dots above the first level with an unread part are reported
            if (dotInfo != null && dotInfo.mLevel > 1 && dotInfo.mRealShow) {
                // Example: mTotal 12 and mWaterline 9 give count 3, so a task is built with 3.
                // Once mWaterline reaches mTotal, the count is 0 or less and nothing is sent. The
                // cast narrows the difference to int.
                int count = (int) (dotInfo.mTotal - dotInfo.mWaterline);
                if (count > 0) {
                    Single.fromCallable(new ReportDotTask(dotInfo, count, true)).C(AppSchedulers.ASYNC).t(AppSchedulers.MAIN).A(new ReportConsumer(null, null), Functions.emptyConsumer());
                }
            }
        }
    }

    public static void refreshDot(int i, PageLogContext pageLogContext) {
        if (PatchProxy.applyVoidIntObject(MenuDotUtils.class, "2", null, i, null)) {
            return;
        }
        if (!PatchProxy.isSupport(RefreshGuard.class)
                || !PatchProxy.applyVoidFourRefs(i, Boolean.TRUE, null, null, null, RefreshGuard.class, "2")) {
            DotInfo dotInfo = ((MenuDotService) ServiceLocator.get(885526196)).getDotInfo(i);
            // only shown dots above the first level with an unread part are reported
            if (dotInfo != null && dotInfo.mLevel > 1 && dotInfo.mRealShow) {
                // Same count rule as in reportDot, but a RefreshReportTask with a RefreshConsumer
                // is used instead.
                int count = (int) (dotInfo.mTotal - dotInfo.mWaterline);
                if (count > 0) {
                    Single.fromCallable(new RefreshReportTask(dotInfo, count, true)).C(AppSchedulers.ASYNC).t(AppSchedulers.MAIN).A(new RefreshConsumer(null, null), Functions.emptyConsumer());
                }
            }
        }
        ((MenuDotService) ServiceLocator.get(885526196)).resetDotCount(i);
    }
}
