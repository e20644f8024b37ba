/*
 * Consumes report events from a stream: for each non-null event it posts a ReportEventTask to the
 * DisplayOptions handler to run five seconds later, then clears the stored app-usage snapshot
 * right away.
 */
package com.kwai.kanas;

import com.kuaishou.protobuf.log.nano.ClientLog;

import io.reactivex.functions.Consumer;

import evmero.report.ReportEventTask;

import evmero.log.storage.ConfigManager;

public final class ReportEventConsumer implements Consumer {
    public final DisplayOptions evmero;

    public ReportEventConsumer(DisplayOptions evmero) {
        this.evmero = evmero;
    }

    @Override
    public final void accept(Object e) {
        ClientLog.ReportEvent event = (ClientLog.ReportEvent) e;
        if (event != null) {
            evmero.handler.postDelayed(new ReportEventTask(evmero, event), 5000L);
            ConfigManager.getInstance().clearAppUsageSnapshot();
        }
    }
}
