package app.plugin;

import app.plugin.callback.ErrorCallback;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Error handler for DVA resource loading failures.
 * <p>
 * Reports each error on a background task.
 */
public final class LoadErrorHandler implements ErrorCallback {
    /**
     * Returns at once; the report runs on AsyncExecutor, so the caller is not blocked by event
     * logging.
     */
    @Override
    public void onError(@NotNull Exception exc) {
        if (PatchProxy.applyVoidOneRefs(exc, this, LoadErrorHandler.class, "1")) {
            return;
        }
        // A null exception fails here on the caller's thread, before anything is queued.
        Intrinsics.checkNotNullParameter(exc, "err");
        AsyncExecutor.submit(new LoadFailedReporter(exc));
    }
}
