/*
 * Shared error handler for the batch-event subscription in SessionMessageManager; it logs a
 * received Throwable as an error prefixed with reportBatchMessage, unless a PatchProxy hook takes
 * the call.
 */
package app.webview.session;

import com.kwai.robust.PatchProxy;
import he2.Logger2;
import io.reactivex.functions.Consumer;

public final class BatchErrorLogger<T> implements Consumer<Throwable> {
    public static final BatchErrorLogger<Object> instance = new BatchErrorLogger<>();

    @Override
    public void accept(Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, BatchErrorLogger.class, "1")) {
            return;
        }

        Logger2.error("reportBatchMessage:" + throwable);
    }
}
