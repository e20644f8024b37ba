/*
 * Background task that reports one DVA resource-load failure as the custom event
 * "dva_resources_load_failed". It uses the exception text that GeneralOptions.formatThrowable
 * produces, together with the value 0. LoadErrorHandler creates one instance for each error.
 */
package app.plugin;

import app.lazy2.GeneralOptions;
import app.log.EventLogger;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports a DVA resource loading failure as a custom event.
 */
public final class LoadFailedReporter implements Runnable {
    public final Exception error;

    @Override
    public void run() {
        Exception exception = this.error;
        if (PatchProxy.applyVoidOneRefsWithListener(exception, null, LoadErrorHandler.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(exception, "$err");
        // Any Throwable from formatting or logging is swallowed, so a failed report never escapes
        // onto the executor thread.
        try {
            EventLogger.logEventWithValue("dva_resources_load_failed", GeneralOptions.formatThrowable(exception), 0);
        } catch (Throwable unused) {
        }
        PatchProxy.onMethodExit(LoadErrorHandler.class, "2");
    }

    public LoadFailedReporter(Exception exception) {
        this.error = exception;
    }
}
