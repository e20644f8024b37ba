/*
 * Runnable that removes one DataSetObserver from one PagerAdapter when it runs.
 * LazyTraceKt.bindAdapter posts it so that its observer is dropped after the first change it
 * handles.
 */
package app.priteren;

import android.database.DataSetObserver;

import com.kwai.robust.PatchProxy;

public final class UnregisterObserverTask implements Runnable {
    public final androidx.viewpager.widget.PagerAdapter adapter;
    public final DataSetObserver observer;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, UnregisterObserverTask.class, "1")) {
            return;
        }
        // Runs only if PatchProxy does not take the call first.
        this.adapter.unregisterDataSetObserver(this.observer);
    }

    public UnregisterObserverTask(androidx.viewpager.widget.PagerAdapter adapter, DataSetObserver dataSetObserver) {
        this.adapter = adapter;
        this.observer = dataSetObserver;
    }
}
