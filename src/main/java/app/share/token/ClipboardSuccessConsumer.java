/*
 * Handles a successful clipboard token task (type 1). It passes the ShareModel to the host under
 * the autoDetectPasteboard source and marks the dialog show time for type 1. It then reports code
 * 10000 to the host and through reportTokenEvent, using the shared token text and start time, and
 * finally records the task cost.
 */
package app.share.token;

import app.rx.Consumer2;
import java.util.concurrent.atomic.AtomicReference;

import sharemodel.ShareModel;

public final class ClipboardSuccessConsumer implements Consumer2 {
    public final ShareTokenManager manager;
    public final AtomicReference tokenRef;
    public final AtomicReference timeRef;

    public ClipboardSuccessConsumer(ShareTokenManager manager, AtomicReference tokenRef, AtomicReference timeRef) {
        this.manager = manager;
        this.tokenRef = tokenRef;
        this.timeRef = timeRef;
    }

    @Override
    public final void accept(Object shareModel) {
        ShareTokenManager manager = this.manager;
        AtomicReference tokenRef = this.tokenRef;
        AtomicReference timeRef = this.timeRef;
        ShareModel shareModel1 = (ShareModel) shareModel;
        manager.hostCallback.reportShareModel(1, "autoDetectPasteboard", shareModel1);
        // Marks the show time before any status report is sent.
        manager.markShowDialogTime(1);
        manager.hostCallback.reportStatus(1, 10000, "clipboard task success");
        manager.reportTokenEvent(1, (String) tokenRef.get(), "SUCCESS", 10000, "clipboard task success", (Long) timeRef.get());
        manager.reportTaskCost(1, null);
    }
}
