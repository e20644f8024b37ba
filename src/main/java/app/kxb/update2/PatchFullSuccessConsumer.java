/*
 * Success handler for the full path: the emitted File is only passed to the patch hook, then the
 * config is logged at info level and the task record's full result is set to 1, the success
 * counterpart of the 0 set by PatchFullFailureConsumer.
 */
package app.kxb.update2;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import java.io.File;

import app.kxb2.PatchLogger;
import app.kxb2.PatchTaskRecord;

public final class PatchFullSuccessConsumer<T> implements Consumer {
    public final PatchTaskRecord $callback;
    public final RemoteBundleConfig $config;
    public final BundleUpdater step;

    public PatchFullSuccessConsumer(BundleUpdater bundleUpdater, RemoteBundleConfig remoteBundleConfig, PatchTaskRecord patchTaskRecord) {
        this.step = bundleUpdater;
        this.$config = remoteBundleConfig;
        this.$callback = patchTaskRecord;
    }

    @Override
    public void accept(Object value) {
        if (!PatchProxy.applyVoidOneRefs((File) value, this, PatchFullSuccessConsumer.class, "1")) {
            PatchLogger.info$default(this.step, "handle full success: " + this.$config, null, 2, null);
            this.$callback.setFullResult(1);
        }
    }
}
