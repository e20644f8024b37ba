/*
 * Error handler for the full path: it logs the throwable together with the config and sets the
 * task record's full result to 0, while PatchFullSuccessConsumer sets 1. No listener is notified
 * here.
 */
package app.kxb.update2;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import app.kxb2.PatchTaskRecord;

public final class PatchFullFailureConsumer<T> implements Consumer {
    public final PatchTaskRecord $callback;
    public final RemoteBundleConfig $config;
    public final BundleUpdater step;

    public PatchFullFailureConsumer(BundleUpdater bundleUpdater, RemoteBundleConfig remoteBundleConfig, PatchTaskRecord patchTaskRecord) {
        this.step = bundleUpdater;
        this.$config = remoteBundleConfig;
        this.$callback = patchTaskRecord;
    }

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        if (!PatchProxy.applyVoidOneRefs(it, this, PatchFullFailureConsumer.class, "1")) {
            this.step.logError("handle full failed: " + this.$config, it);
            this.$callback.setFullResult(0);
        }
    }
}
