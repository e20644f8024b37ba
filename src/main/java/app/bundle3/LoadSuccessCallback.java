/*
 * Success hook for observeInstalledBundle. It notifies the listener only when an installed bundle
 * passed the predicate, and is skipped when the listener is null or the patch proxy handles it.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;

import app.kxb.update.UpdateListener;

import app.kxb3.BundleInfo;

import app.rx.Consumer2;

public final class LoadSuccessCallback<T> implements Consumer2<BundleInfo> {
    public final UpdateListener updateListener;

    @Override
    public void accept(BundleInfo bundleInfo) {
        UpdateListener updateListener;
        if (PatchProxy.applyVoidOneRefs(bundleInfo, this, LoadSuccessCallback.class, "1") || (updateListener = this.updateListener) == null) {
            return;
        }
        updateListener.onPatchFailed(null);
    }

    public LoadSuccessCallback(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
