/*
 * Error handler for the patch path: it logs the failure with the config, records a patch result of
 * 0 on the task record, and tells the optional update listener that this bundle's download
 * finished with the error. PatchFullFailureConsumer handles the full path the same way but sets
 * the full result and notifies no listener.
 */
package app.kxb.update2;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import app.kxb.update.UpdateListener;
import app.kxb2.PatchTaskRecord;

public final class PatchFailureConsumer<T> implements Consumer {
    public final PatchTaskRecord $callback;
    public final RemoteBundleConfig $config;
    public final UpdateListener $listener;
    public final BundleUpdater step;

    public PatchFailureConsumer(BundleUpdater bundleUpdater, RemoteBundleConfig remoteBundleConfig, PatchTaskRecord patchTaskRecord, UpdateListener updateListener) {
        this.step = bundleUpdater;
        this.$config = remoteBundleConfig;
        this.$callback = patchTaskRecord;
        this.$listener = updateListener;
    }

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        if (!PatchProxy.applyVoidOneRefs(it, this, PatchFailureConsumer.class, "1")) {
            this.step.logError("handle patch failed: " + this.$config, it);
            this.$callback.setPatchResult(0);
            UpdateListener updateListener = this.$listener;
            // Without a listener only the log line and the record change.
            if (updateListener != null) {
                updateListener.onBundleDownloadFinish(this.$config, it);
            }
        }
    }
}
