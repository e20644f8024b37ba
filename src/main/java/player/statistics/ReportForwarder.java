/*
 * Adapts SessionReporter's report callback to a ReportHelper. A session report is passed to each
 * of the helper's HelperCallbacks only when the report's context hash equals the helper's own, so
 * a forwarder registered on a reporter delivers only reports from its own context.
 */
package player.statistics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import player.kit.KitGlobals;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * 报告转发器
 *
 */

public final class ReportForwarder implements SessionReporter.ReportCallback {
    @NotNull
    public final ReportHelper helper;

    @NotNull
    public final ReportHelper getHelper() {
        return this.helper;
    }

    public ReportForwarder(@NotNull ReportHelper helper) {
        checkNotNullParameter(helper, "helper");
        this.helper = helper;
    }

    @Override
    public void onSessionReport2(@NotNull SessionStatisticsData data, @Nullable Integer contextHash) {
        checkNotNullParameter(data, "data");
        ReportHelper helper = this.helper;
        checkNotNullParameter(data, "data");
        // The Integer is unboxed in the comparison below, so the null check has to come first to
        // avoid a NullPointerException.
        int helperContextHash = helper.contextHash;
        // A mismatched non-null hash is dropped without a log; only a null hash is logged as an
        // error.
        if (contextHash != null && helperContextHash == contextHash) {
            Iterator iterator = helper.callbacks.iterator();

            while(iterator.hasNext()) {
                ReportHelper.HelperCallback callback = (ReportHelper.HelperCallback)iterator.next();
                callback.onSessionReport(data);
            }

        } else {
            if (contextHash == null) {
                KitGlobals.getDefaultService().e("SessionStatisticsReport", helper.tag + " receive report context is null, abort report ");
            }

        }
    }
}
