/*
 * Subscribe hook for observeRemoteBundle that calls onCleanStart. Under LOCAL_FIRST this runs only
 * after both local sources ended without a bundle.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;

import app.kxb.update.UpdateListener;

import io.reactivex.disposables.Disposable;

import app.rx.Consumer2;

public final class UpdateStartCallback<T> implements Consumer2<Disposable> {
    public final UpdateListener updateListener;

    @Override
    public void accept(Disposable it) {
        UpdateListener updateListener;
        if (PatchProxy.applyVoidOneRefs(it, this, UpdateStartCallback.class, "1") || (updateListener = this.updateListener) == null) {
            return;
        }
        updateListener.onCleanStart();
    }

    public UpdateStartCallback(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
