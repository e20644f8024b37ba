/*
 * Handles one H5 dialog stage event after the broadcast receiver posts it. The JSON string is
 * parsed into DialogMetrics with the shared Gson instance. The metrics are then matched to a
 * tracked page whose H5 dialog config lists the same dialog id. H5DialogHandler converts the match
 * into a PageRecord2, which is reported. Nothing is reported when parsing yields null, when no
 * page matches, or when generateBy returns null.
 */
package com.kwai.performance.fluency.page.monitor.tracker.dialog;

import briverix.PageDataReporter;
import briverix.BriveRixContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.perf.dialog.DialogMetrics;
import app.perf.dialog.H5DialogConfig;
import app.perf.dialog.PageConfig;

import page.timing.DialogRecord;
import page.timing.RecordUtils;
import page.timing.PageRecord2;

import kotlin.jvm.functions.Function0;

public final class H5DialogStageTask extends Lambda implements Function0 {
    public final String eventString;

    public H5DialogStageTask(String eventString) {
        super(0);
        this.eventString = eventString;
    }

    /**
     * Lets the task run as a no-argument Kotlin function: the dispatcher calls invoke, which does
     * all the work in handleEvent and returns Unit.
     */
    @Override
    public Object invoke() {
        handleEvent();
        return Unit.INSTANCE;
    }

    public final void handleEvent() {
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        DialogMetrics dialogMetrics =
                briveRixContext.getGson().fromJson(this.eventString, DialogMetrics.class);
        if (dialogMetrics != null) {
            Iterable<DialogRecord> allPages = briveRixContext.getAllPages();
            // pages that declare at least one H5 dialog
            ArrayList candidates = new ArrayList();
            Iterator<DialogRecord> it = allPages.iterator();
            while (true) {
                boolean hasH5Dialogs = true;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                DialogRecord dialogRecord = (DialogRecord) next;
                // The filter leaves out null records, records without a page config, and records
                // with an empty H5 list. Because only non-null records reach the next loop, the
                // cast and getPageConfig call there never see a null record.
                PageConfig pageConfig = dialogRecord == null ? null : dialogRecord.getPageConfig();
                Collection<H5DialogConfig> h5List = pageConfig == null ? null :
                        pageConfig.getH5DialogConfig();
                if (h5List == null || h5List.isEmpty()) {
                    hasH5Dialogs = false;
                }
                if (hasH5Dialogs) {
                    candidates.add(next);
                }
            }
            // first page whose H5 dialog configs contain the reported dialog id
            Iterator candidateIterator = candidates.iterator();
            Object match = null;
            while (candidateIterator.hasNext()) {
                Object candidate = candidateIterator.next();
                PageConfig pageConfig = ((DialogRecord) candidate).getPageConfig();
                List<H5DialogConfig> h5DialogConfig = pageConfig == null ? null :
                        pageConfig.getH5DialogConfig();
                boolean matched = false;
                if (h5DialogConfig != null) {
                    // Only the first matching page is used. Intrinsics.areEqual is null-safe, so a
                    // null dialog id in the metrics matches a config whose dialog id is also null.
                    Iterator<H5DialogConfig> configIterator = h5DialogConfig.iterator();
                    while (configIterator.hasNext()) {
                        if (Intrinsics.areEqual(configIterator.next().dialogId, dialogMetrics.dialogId)) {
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
            DialogRecord matchedRecord = (DialogRecord) match;
            if (matchedRecord != null) {
                H5DialogHandler h5DialogHandler = H5DialogHandler.INSTANCE;
                // The page name and sampling rate come from the matched record; all timing comes
                // from the parsed metrics.
                PageRecord2 record = h5DialogHandler.generateBy(RecordUtils.getPageName(matchedRecord),
                                matchedRecord.getSamplingRate(),
                                dialogMetrics);
                if (record != null) {
                    PageDataReporter.INSTANCE.report(record, h5DialogHandler.getMonitorConfig());
                }
            }
        }
    }
}
