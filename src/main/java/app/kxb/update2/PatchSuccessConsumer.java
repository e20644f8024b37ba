/*
 * Success handler for the patch path: it logs the config at info level, records a patch result of
 * 1, and tells the optional update listener that this bundle's download finished. It mirrors
 * PatchFailureConsumer, which passes the throwable and records 0.
 */
package app.kxb.update2;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import java.io.File;

import app.kxb.update.UpdateListener;
import app.kxb2.PatchLogger;
import app.kxb2.PatchTaskRecord;

public final class PatchSuccessConsumer<T> implements Consumer {
    public final PatchTaskRecord $callback;
    public final RemoteBundleConfig $config;
    public final UpdateListener $listener;
    public final BundleUpdater step;

    public PatchSuccessConsumer(BundleUpdater bundleUpdater, RemoteBundleConfig remoteBundleConfig, PatchTaskRecord patchTaskRecord, UpdateListener updateListener) {
        this.step = bundleUpdater;
        this.$config = remoteBundleConfig;
        this.$callback = patchTaskRecord;
        this.$listener = updateListener;
    }

    @Override
    public void accept(Object value) {
        if (!PatchProxy.applyVoidOneRefs((File) value, this, PatchSuccessConsumer.class, "1")) {
            PatchLogger.info$default(this.step, "handle patch success: " + this.$config, null, 2, null);
            this.$callback.setPatchResult(1);
            UpdateListener updateListener = this.$listener;
            if (updateListener != null) {
                // The null error argument is what marks this call as a success to the listener.
                updateListener.onBundleDownloadFinish(this.$config, null);
            }
        }
    }
}
