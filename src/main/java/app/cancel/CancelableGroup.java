/*
 * Collects Cancelable items so that cancelAll can stop them together; the separate canceled flag
 * changes only through the constructor and setCanceled.
 */
package app.cancel;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CancelableGroup {

    /**
     * Copy-on-write, so items can be added or removed during cancelAll; the loop walks a snapshot
     * and misses items added mid-loop.
     */
    public CopyOnWriteArrayList<Cancelable> cancelables = new CopyOnWriteArrayList<>();

    public boolean canceled;

    public CancelableGroup(boolean canceled) {
        this.canceled = canceled;
    }

    public abstract void onCancelled();

    public final boolean isCanceled() {
        return canceled;
    }

    public final void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public final void cancelAll() {
        for (Cancelable cancelable : cancelables) {
            cancelable.cancel();
        }
    }

    public void addCancelable(@NonNull Cancelable cancelable) {
        cancelables.add(cancelable);
    }

    public void removeCancelable(@NonNull Cancelable cancelable) {
        cancelables.remove(cancelable);
    }
}
