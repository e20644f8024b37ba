/*
 * Completion action for the batch-event subscription in SessionMessageManager; when run, and no
 * PatchProxy hook takes the call, it logs an info line saying batch reporting finished.
 */
package app.webview.session;

import com.kwai.robust.PatchProxy;
import he2.Logger2;
import io.reactivex.functions.Action;

public final class BatchFinishCallback implements Action {
    public static final BatchFinishCallback instance = new BatchFinishCallback();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, BatchFinishCallback.class, "1")) {
            return;
        }

        Logger2.info("SessionMessageManager", "--- reportBatchMessage, finish ");
    }
}
