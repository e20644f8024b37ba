/*
 * Fans list-change events out to every registered DataListener, forwarding the list along with a
 * start position and an item count. The single-item methods always pass a count of 1, and the
 * range methods pass the caller's count unchanged. Listeners sit in a public copy-on-write list,
 * so callers may add or remove listeners directly while a notification loop is running.
 */
package app.listener2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListChangeNotifier<MODEL extends model.DataItem> {

    /**
     * Each loop walks a snapshot taken when the loop starts, so a listener added during a callback
     * is called only from the next notification on.
     */
    public final List<observer.DataListener<MODEL> > listeners = new CopyOnWriteArrayList<>();

    /**
     * Example: inserting at index 3 reports onItemRangeInserted(list, 3, 1) to each listener in
     * registration order.
     */
    public void notifyItemInserted(@androidx.annotation.NonNull List<MODEL> list, int positionStart) {
        for (observer.DataListener<MODEL> dataListener : this.listeners) {
            dataListener.onItemRangeInserted(list, positionStart, 1);
        }
    }

    /**
     * Mirrors notifyItemInserted for removal; the count is fixed at 1, so removing index 5 reports
     * onItemRangeRemoved(list, 5, 1).
     */
    public void notifyItemRemoved(@androidx.annotation.NonNull List<MODEL> list, int positionStart) {
        for (observer.DataListener<MODEL> dataListener : this.listeners) {
            dataListener.onItemRangeRemoved(list, positionStart, 1);
        }
    }

    /**
     * No bounds check is made here, so positionStart and itemCount reach listeners exactly as
     * given, even if they lie outside the list.
     */
    public void notifyRangeChanged(@androidx.annotation.NonNull List<MODEL> list, int positionStart, int itemCount) {
        for (observer.DataListener<MODEL> dataListener : this.listeners) {
            dataListener.onItemRangeChanged(list, positionStart, itemCount);
        }
    }

    public void notifyRangeInserted(@androidx.annotation.NonNull List<MODEL> list, int positionStart, int itemCount) {
        for (observer.DataListener<MODEL> dataListener : this.listeners) {
            dataListener.onItemRangeInserted(list, positionStart, itemCount);
        }
    }

    public void notifyRangeRemoved(@androidx.annotation.NonNull List<MODEL> list, int positionStart, int itemCount) {
        for (observer.DataListener<MODEL> dataListener : this.listeners) {
            dataListener.onItemRangeRemoved(list, positionStart, itemCount);
        }
    }
}
