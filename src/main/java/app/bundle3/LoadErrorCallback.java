/*
 * Error hook for observeInstalledBundle. It passes the query's throwable to the listener's
 * onPatchFailed; nothing happens when the listener is null or the patch proxy handles the call.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;

import app.kxb.update.UpdateListener;

import app.rx.Consumer2;

public final class LoadErrorCallback<T> implements Consumer2<Throwable> {
    public final UpdateListener updateListener;

    @Override
    public void accept(Throwable it) {
        UpdateListener updateListener;
        if (PatchProxy.applyVoidOneRefs(it, this, LoadErrorCallback.class, "1") || (updateListener = this.updateListener) == null) {
            return;
        }
        updateListener.onPatchFailed(it);
    }

    public LoadErrorCallback(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
