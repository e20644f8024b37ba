/*
 * Success consumer for a bundle install. It receives the installed BundleEntity, notifies the
 * optional UpdateListener for the config with a null throwable, and logs the success through the
 * BundleUpdater.
 */
package app.kxb.update2;

import com.kwai.robust.PatchProxy;

import app.bundle2.BundleEntity;
import app.kxb.update.UpdateListener;
import app.kxb2.PatchLogger;
import app.rx.Consumer2;

public final class InstallSuccessConsumer<T> implements Consumer2 {
    public final UpdateListener callback;
    public final RemoteBundleConfig config;
    public final BundleUpdater logger;

    @Override
    public final void accept(Object obj) {
        BundleEntity bundleEntity = (BundleEntity) obj;
        if (PatchProxy.applyVoidOneRefs(bundleEntity, this, InstallSuccessConsumer.class, "1")) {
            return;
        }
        UpdateListener updateListener = this.callback;
        if (updateListener != null) {
            updateListener.onConfigFailed(this.config, null);
        }
        // With mask 2, log$default leaves the second parameter at its default value, so only the
        // message is supplied.
        PatchLogger.log$default(this.logger, "install success: " + this.config, null, 2, null);
    }

    public InstallSuccessConsumer(BundleUpdater bundleUpdater, UpdateListener updateListener, RemoteBundleConfig remoteBundleConfig) {
        this.logger = bundleUpdater;
        this.callback = updateListener;
        this.config = remoteBundleConfig;
    }
}
