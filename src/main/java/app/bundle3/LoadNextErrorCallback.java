/*
 * Error hook for observeLocalBundle. It passes the local source's throwable to the listener's
 * onInstallFailed, unless the listener is null or the patch proxy handles the call.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;

import app.kxb.update.UpdateListener;

import app.rx.Consumer2;

public final class LoadNextErrorCallback<T> implements Consumer2<Throwable> {
    public final UpdateListener updateListener;

    @Override
    public void accept(Throwable it) {
        UpdateListener updateListener;
        if (PatchProxy.applyVoidOneRefs(it, this, LoadNextErrorCallback.class, "1") || (updateListener = this.updateListener) == null) {
            return;
        }
        updateListener.onInstallFailed(it);
    }

    public LoadNextErrorCallback(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
