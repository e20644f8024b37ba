/*
 * Subscribe hook for observeInstalledBundle. It calls the listener's onPatchStart when the
 * installed-store query is subscribed; nothing happens for a null listener or a patched call.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;

import app.kxb.update.UpdateListener;

import io.reactivex.disposables.Disposable;

import app.rx.Consumer2;

public final class LoadStartCallback<T> implements Consumer2<Disposable> {
    public final UpdateListener updateListener;

    @Override
    public void accept(Disposable it) {
        UpdateListener updateListener;
        if (PatchProxy.applyVoidOneRefs(it, this, LoadStartCallback.class, "1") || (updateListener = this.updateListener) == null) {
            return;
        }
        updateListener.onPatchStart();
    }

    public LoadStartCallback(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
