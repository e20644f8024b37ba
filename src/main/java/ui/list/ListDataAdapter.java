/*
 * Base list adapter that keeps its items in a generic List and answers count and bounds-checked
 * lookup from it; subclasses still supply the view-building methods BaseAdapter requires.
 */
package ui.list;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

/**
 * Item内容泛型化的Adapter
 */
public abstract class ListDataAdapter<T> extends BaseAdapter {

    public boolean dirty;
    /**
     * Starts empty; the List constructor replaces it with the caller's own list.
     */
    public List<T> items = new ArrayList<>();

    public ListDataAdapter() {
    }

    public ListDataAdapter(@NonNull T[] data) {
        if (data != null)
            items.addAll(Arrays.asList(data));
        else
            throw new IllegalArgumentException("don't pass null in");
    }

    public ListDataAdapter(@NonNull List<T> data) {
        // The caller's list becomes the backing store without copying, so later changes on either
        // side are shared.
        if (data != null)
            items = data;
        else
            throw new IllegalArgumentException("don't pass null in");
    }

    public ListDataAdapter(@NonNull Collection<T> data) {
        if (data != null)
            items.addAll(data);
        else
            throw new IllegalArgumentException("don't pass null in");
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        // Out-of-range positions, negatives included, yield null instead of throwing.
        if (position >= 0 && position < items.size())
            return items.get(position);
        else
            return null;
    }


    /**
     * Returns this for chaining; it does not notify observers, so a bound list view only refreshes
     * after notifyDataSetChanged.
     */
    public ListDataAdapter<T> add(@NonNull T item) {
        items.add(item);
        return this;
    }
}
