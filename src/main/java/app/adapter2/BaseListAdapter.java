/*
 * Backs a RecyclerView adapter with an in-memory list and keeps the view informed of edits. Count
 * and lookups read the items list directly. add, clear, removeAt and setItem change that list and
 * then send the matching fine-grained RecyclerView notification, but only when notifyOnChange is
 * true. Most methods first offer the call to PatchProxy. When PatchProxy returns something other
 * than PatchProxyResult.class, or true for void calls, its answer is used and the body is skipped.
 * Subclasses supply view holder creation and binding.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Live backing list. getItems returns this same instance, so outside edits change what the
     * adapter shows without sending any notification.
     */
    public List<T> items = new ArrayList<>();
    /**
     * When false, the mutators change the list silently and the caller must notify RecyclerView
     * itself.
     */
    public boolean notifyOnChange;

    /**
     * Defaults to notifying on every change.
     */
    public BaseListAdapter() {
        this(true);
        this.items = new ArrayList<>();
    }

    public BaseListAdapter(boolean notifyOnChange) {
        if (PatchProxy.applyVoidBoolean(BaseListAdapter.class, "1", this, notifyOnChange)) {
            return;
        }
        this.notifyOnChange = notifyOnChange;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Copies the given elements into the existing list instead of keeping the caller's list. It
     * sends no notification, so the caller must notify RecyclerView afterwards. A null list throws
     * IllegalArgumentException.
     */
    public void setItems(List<T> items) {
        if (PatchProxy.applyVoidOneRefs(items, this, BaseListAdapter.class, "2")) {
            return;
        }
        if (items == null) {
            throw new IllegalArgumentException("can not set null list");
        }
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        Object applyResult = PatchProxy.apply(this, BaseListAdapter.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        return items.size();
    }

    public boolean isEmpty() {
        Object applyResult = PatchProxy.apply(this, BaseListAdapter.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }
        return items.isEmpty();
    }

    /**
     * Returns null for an out-of-range position instead of throwing; for example, position 3 or -1
     * on a 3-item list yields null.
     */
    public T getItem(int position) {
        Object applyResult = PatchProxy.applyInt(BaseListAdapter.class, "5", this, position);
        if (applyResult != PatchProxyResult.class) {
            return (T) applyResult;
        }
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Matches with element equals. Returns -1 when the item is absent and the first index when it
     * appears more than once.
     */
    public int indexOf(T item) {
        Object applyResult = PatchProxy.applyOneRefs(item, this, BaseListAdapter.class, "6");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        return items.indexOf(item);
    }

    /**
     * Appends at the end and, when notifying, reports an insert at the new last index. With 4
     * items before the call, the new item lands at index 4 and notifyItemInserted(4) is sent.
     */
    public BaseListAdapter<T, VH> add(@androidx.annotation.NonNull T item) {
        Object applyResult = PatchProxy.applyOneRefs(item, this, BaseListAdapter.class, "7");
        if (applyResult != PatchProxyResult.class) {
            return (BaseListAdapter) applyResult;
        }
        items.add(item);
        if (!notifyOnChange) {
            return this;
        }
        if (items.size() > 0) {
            notifyItemInserted(items.size() - 1);
        }
        return this;
    }

    /**
     * The size is read before clearing because the range notification needs the old count;
     * clearing 5 items sends notifyItemRangeRemoved(0, 5).
     */
    public BaseListAdapter<T, VH> clear() {
        Object applyResult = PatchProxy.apply(this, BaseListAdapter.class, "17");
        if (applyResult != PatchProxyResult.class) {
            return (BaseListAdapter) applyResult;
        }
        int size = items.size();
        items.clear();
        if (!notifyOnChange) {
            return this;
        }
        notifyItemRangeRemoved(0, size);
        return this;
    }

    /**
     * The position must be in range, or List.remove(int) throws IndexOutOfBoundsException. Later
     * items shift down by one, which notifyItemRemoved lets RecyclerView animate.
     */
    public BaseListAdapter<T, VH> removeAt(int position) {
        Object applyResult = PatchProxy.applyInt(BaseListAdapter.class, "9", this, position);
        if (applyResult != PatchProxyResult.class) {
            return (BaseListAdapter) applyResult;
        }
        items.remove(position);
        if (!notifyOnChange) {
            return this;
        }
        notifyItemRemoved(position);
        return this;
    }

    /**
     * Replaces the item in place without changing the count. List.set throws for a position
     * outside the list.
     */
    public BaseListAdapter<T, VH> setItem(int position, @androidx.annotation.NonNull T item) {
        Object applyResult = PatchProxy.applyIntObject(BaseListAdapter.class, "12", this, position, item);
        if (applyResult != PatchProxyResult.class) {
            return (BaseListAdapter) applyResult;
        }
        items.set(position, item);
        if (!notifyOnChange) {
            return this;
        }
        notifyItemChanged(position);
        return this;
    }

}
