/*
 * Runs once a sub bundle is installed: it marks the sub config as installed, appends it to the
 * parent config's dependency list, and, if the bundle manager config for this updater's key has an
 * update listener, tells that listener both directories are ready. The Boolean it receives is
 * passed only to the patch hook.
 */
package app.kxb.update2;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import java.io.File;

import plugin.bundle.SubBundleConfig;
import kxbmanager.BundleManagerConfig;
import kxbmanager.BundleManagerConfigProvider;
import app.kxb.listener.KxbUpdateListener;

public final class PatchInstalledConsumer<T> implements Consumer {
    public final BundleUpdater step;
    public final SubBundleConfig subTask;
    public final RemoteBundleConfig $config;
    public final File $file;
    public final File $patchFile;

    public PatchInstalledConsumer(BundleUpdater bundleUpdater, SubBundleConfig subBundleConfig, RemoteBundleConfig remoteBundleConfig, File file, File patchFile) {
        this.step = bundleUpdater;
        this.subTask = subBundleConfig;
        this.$config = remoteBundleConfig;
        this.$file = file;
        this.$patchFile = patchFile;
    }

    @Override
    public void accept(Object value) {
        if (!PatchProxy.applyVoidOneRefs((Boolean) value, this, PatchInstalledConsumer.class, "1")) {
            this.subTask.installed = true;
            // The list is appended to, not replaced, so every call adds one entry.
            this.$config.getDependencies().add(this.subTask);
            BundleManagerConfig tryPrepareConfig = BundleManagerConfigProvider.INSTANCE.getConfig(this.step.getManagerKey());
            // Either the manager config or its listener may be absent; if either is missing the
            // notification is skipped.
            if (tryPrepareConfig != null) {
                KxbUpdateListener updateListener = tryPrepareConfig.getUpdateListener();
                if (updateListener != null) {
                    updateListener.onDirsReady(this.$file, this.$patchFile);
                }
            }
        }
    }
}
