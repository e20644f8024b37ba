/*
 * Base for bundle update callbacks covering config, bundle, batch, download, patch, install, load
 * and clean events. No method is abstract, and none does more than check its @NotNull arguments
 * with NullChecks. Subclasses can therefore override only the events they need. A super call made
 * with null for a @NotNull parameter fails at that check.
 */
package app.kxb.update;

import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

import app.kxb.update2.RemoteBundleConfig;
import app.kxb3.BundleInfo;
import plugin.bundle.BundleConfig;

public abstract class UpdateListener {
    /**
     * throwable is nullable, so a batch failure can be reported without a cause; configs must be
     * non-null.
     */
    public void onBatchFailed(@NotNull List<BundleInfo> configs, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(configs, throwable, this, UpdateListener.class, "9")) {
            return;
        }
        NullChecks.checkParam(configs, "configs");
    }

    public void onBundleConfigReady(@NotNull BundleConfig config) {
        if (PatchProxy.applyVoidOneRefs(config, this, UpdateListener.class, "7")) {
            return;
        }
        NullChecks.checkParam(config, "config");
    }

    /**
     * Receives only the bundle id, whereas onBundleFailed below receives the full
     * RemoteBundleConfig.
     */
    public void onBundleError(@NotNull String bundleId, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(bundleId, throwable, this, UpdateListener.class, "2")) {
            return;
        }
        NullChecks.checkParam(bundleId, "bundleId");
    }

    public void onBundleFailed(@NotNull RemoteBundleConfig config, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(config, throwable, this, UpdateListener.class, "6")) {
            return;
        }
        NullChecks.checkParam(config, "config");
    }

    /**
     * Unlike its neighbours, this method has no PatchProxy early return and goes straight to the
     * null check.
     */
    public void onBundleDownloadFinish(@NotNull RemoteBundleConfig config, @Nullable Throwable throwable) {
        NullChecks.checkParam(config, "config");
    }

    public void onBundleStart(@NotNull String bundleId) {
        if (PatchProxy.applyVoidOneRefs(bundleId, this, UpdateListener.class, "1")) {
            return;
        }
        NullChecks.checkParam(bundleId, "bundleId");
    }

    public void onCleanFailed(@Nullable Throwable throwable) {
    }

    public void onCleanStart() {
    }

    public void onConfigFailed(@NotNull BundleConfig config, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(config, throwable, this, UpdateListener.class, "8")) {
            return;
        }
        NullChecks.checkParam(config, "config");
    }

    public void onConfigLoaded(@NotNull RemoteBundleConfig config) {
        if (PatchProxy.applyVoidOneRefs(config, this, UpdateListener.class, "3")) {
            return;
        }
        NullChecks.checkParam(config, "config");
    }

    /**
     * Both config and priority must be non-null; only throwable may be null.
     */
    public void onDownloadFailed(@NotNull RemoteBundleConfig config, @NotNull DownloadPriority priority, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(config, priority, throwable, this, UpdateListener.class, "4")) {
            return;
        }
        NullChecks.checkParam(config, "config");
        NullChecks.checkParam(priority, "priority");
    }

    public void onInstallFailed(@Nullable Throwable throwable) {
    }

    public void onInstallStart() {
    }

    public void onLoadStart() {
    }

    public void onLoadFailed(@Nullable Throwable throwable) {
    }

    public void onPatchStart() {
    }

    public void onPatchFailed(@Nullable Throwable throwable) {
    }
}
