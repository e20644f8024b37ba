/*
 * Error consumer for a bundle install. It reports the throwable to the optional UpdateListener for
 * the config, then logs it through the BundleUpdater, using the config's toString text.
 */
package app.kxb.update2;

import com.kwai.robust.PatchProxy;

import app.kxb.update.UpdateListener;
import app.rx.Consumer2;

public final class InstallFailureConsumer<T> implements Consumer2 {
    public final UpdateListener callback;
    public final RemoteBundleConfig config;
    public final BundleUpdater logger;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // A PatchProxy hook that returns true takes over the call and skips both the listener and
        // the log.
        if (PatchProxy.applyVoidOneRefs(th, this, InstallFailureConsumer.class, "1")) {
            return;
        }
        UpdateListener updateListener = this.callback;
        if (updateListener != null) {
            updateListener.onConfigFailed(this.config, th);
        }
        this.logger.e("install failed: " + this.config, th);
    }

    public InstallFailureConsumer(BundleUpdater bundleUpdater, UpdateListener updateListener, RemoteBundleConfig remoteBundleConfig) {
        this.logger = bundleUpdater;
        this.callback = updateListener;
        this.config = remoteBundleConfig;
    }
}
