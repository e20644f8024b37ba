/*
 * Runs once FloatUtils.post delivers it from CdnDownloadCallback.onFinished: it logs a cancel
 * result for the owning spec's photo, stat and activity, then calls that spec listener's onCancel.
 */
package app.photodownload;

import downloadhelper.DownloadResultLogger;

public final class CancelCallbackRunnable implements Runnable {
    public final CdnDownloadCallback task;
    public CancelCallbackRunnable(CdnDownloadCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        CdnDownloadCallback task = this.task;
        BridgeModuleSpec spec = task.outer.owner;
        DownloadResultLogger.logCancel(spec.photo, spec.stat, spec.activity);
        task.outer.owner.listener.onCancel();
    }
}
