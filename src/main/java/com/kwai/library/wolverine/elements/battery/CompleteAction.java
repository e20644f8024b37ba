/*
 * Records a trace event when a battery update started by scheduleUpdate finishes; the single
 * INSTANCE is passed to each such subscription.
 */
package com.kwai.library.wolverine.elements.battery;

import io.reactivex.functions.Action;

import trace.TraceLogger;

public final class CompleteAction implements Action {
    public static final CompleteAction INSTANCE = new CompleteAction();

    @Override
    public final void run() {
        TraceLogger.INSTANCE.event("asyncUpdate", "complete");
    }
}
