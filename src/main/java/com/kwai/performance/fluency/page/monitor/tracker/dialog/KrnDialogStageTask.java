/*
 * Handles one KRN dialog stage event. The JSON string is parsed into PageLoadMetrics with the
 * shared Gson instance. The metrics are matched against pages whose KRN dialog config lists the
 * event's uniqueId. If the first frame was recorded, KrnDialogHandler turns the metrics into a
 * record, which is reported. Events with no matching page are dropped silently, and matched events
 * with a zero first-frame time are logged and dropped.
 */
package com.kwai.performance.fluency.page.monitor.tracker.dialog;

import briverix.PageDataReporter;
import briverix.BriveRixContext;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.perf.dialog.KrnDialogConfig;
import app.perf.dialog.PageConfig;
import app.perf.dialog.PageLoadMetrics;

import page.timing.DialogRecord;
import page.timing.RecordUtils;

import kotlin.jvm.functions.Function0;

import logging.Log2;

public final class KrnDialogStageTask extends Lambda implements Function0 {
    public final String eventString;

    public KrnDialogStageTask(String eventString) {
        super(0);
        this.eventString = eventString;
    }

    /**
     * Runs the whole task when the dispatcher invokes it as a no-argument function, and returns
     * Unit.
     */
    @Override
    public Object invoke() {
        handleEvent();
        return Unit.INSTANCE;
    }

    public final void handleEvent() {
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        PageLoadMetrics pageLoadMetrics =
                briveRixContext.getGson().fromJson(this.eventString,
                        PageLoadMetrics.class);
        if (pageLoadMetrics != null) {
            // first page whose KRN dialog configs contain the reported unique id
            Iterator<DialogRecord> it = briveRixContext.getPagesWithElements().iterator();
            Object match = null;
            while (it.hasNext()) {
                Object candidate = it.next();
                // Pages with no config or no KRN list are skipped. areEqual is null-safe, so a
                // null uniqueId matches only a config whose dialog id is also null.
                PageConfig pageConfig = ((DialogRecord) candidate).getPageConfig();
                List<KrnDialogConfig> krnDialogConfig = pageConfig == null ? null :
                        pageConfig.getKrnDialogConfig();
                boolean matched = false;
                if (krnDialogConfig != null) {
                    Iterator<KrnDialogConfig> configIterator = krnDialogConfig.iterator();
                    while (configIterator.hasNext()) {
                        if (Intrinsics.areEqual(configIterator.next().getDialogId(), pageLoadMetrics.uniqueId)) {
                            matched = true;
                            break;
                        }
                    }
                }
                if (matched) {
                    match = candidate;
                    break;
                }
            }
            DialogRecord dialogRecord = (DialogRecord) match;
            if (dialogRecord != null) {
                // A zero firstFrameTs means the first stage never completed, so no record is
                // built. Otherwise the page name is written into the metrics first, because
                // generateBy reads the name from the metrics rather than from the page record.
                if (pageLoadMetrics.firstFrameTs != 0) {
                    pageLoadMetrics.pageName = RecordUtils.getPageName(dialogRecord);
                    pageLoadMetrics.samplingRate = dialogRecord.getSamplingRate();
                    PageDataReporter pageDataReporter = PageDataReporter.INSTANCE;
                    KrnDialogHandler krnDialogHandler = KrnDialogHandler.INSTANCE;
                    pageDataReporter.report(krnDialogHandler.generateBy(pageLoadMetrics),
                            krnDialogHandler.getMonitorConfig());
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Krn DialogStage error: t1 end is 0, drop. event is ");
                sb.append(this.eventString);
                Log2.log("BriveRix", sb.toString());
            }
        }
    }
}
