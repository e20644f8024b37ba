package adapter;

import android.database.DataSetObserver;

import lifecycle.LifecycleListener;

/**
 * A pager adapter of photos as its users see it: the current page, the list behind it, and its observers.
 */
public interface PhotoAdapter<T> {
    int getCurrentPosition();

    int toListIndex(int position);

    T getItemAt(int index);

    int getListSize();

    void addDataSetObserver(DataSetObserver observer);

    void addLifecycleListener(LifecycleListener listener);
}
