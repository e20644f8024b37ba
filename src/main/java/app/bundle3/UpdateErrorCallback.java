/*
 * Error hook for observeRemoteBundle. It passes the network path's final throwable, raised only
 * after the installed fallback also failed, to the listener's onCleanFailed; it is skipped for a
 * null listener or a patched call.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;

import app.kxb.update.UpdateListener;

import app.rx.Consumer2;

public final class UpdateErrorCallback<T> implements Consumer2<Throwable> {
    public final UpdateListener updateListener;

    @Override
    public void accept(Throwable it) {
        UpdateListener updateListener;
        if (PatchProxy.applyVoidOneRefs(it, this, UpdateErrorCallback.class, "1") || (updateListener = this.updateListener) == null) {
            return;
        }
        updateListener.onCleanFailed(it);
    }

    public UpdateErrorCallback(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
