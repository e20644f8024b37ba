/*
 * Success hook for observeRemoteBundle. It notifies the listener only when a network or fallback
 * bundle passed LocalVersionFilter, and is skipped when the listener is null or the patch proxy
 * handles the call.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;

import app.kxb.update.UpdateListener;

import app.kxb3.BundleInfo;

import app.rx.Consumer2;

public final class UpdateSuccessCallback<T> implements Consumer2<BundleInfo> {
    public final UpdateListener updateListener;

    @Override
    public void accept(BundleInfo bundleInfo) {
        UpdateListener updateListener;
        if (PatchProxy.applyVoidOneRefs(bundleInfo, this, UpdateSuccessCallback.class, "1") || (updateListener = this.updateListener) == null) {
            return;
        }
        updateListener.onCleanFailed(null);
    }

    public UpdateSuccessCallback(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
