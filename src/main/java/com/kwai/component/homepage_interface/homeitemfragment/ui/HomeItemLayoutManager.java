/*
 * A staggered-grid layout manager that passes each completed layout to an optional current
 * listener and to a list of registered listeners. The current listener is called first, after the
 * superclass, and then each registered one in insertion order. The list is a CopyOnWriteArrayList,
 * so listeners may add or remove themselves during the loop; the loop sees the list as it was when
 * iteration began.
 */
package com.kwai.component.homepage_interface.homeitemfragment.ui;

import androidx.recyclerview.widget.DecoSafeStaggeredLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomeItemLayoutManager extends DecoSafeStaggeredLayoutManager implements com.velbeno.gifshow.autoplay.widget.AutoPlayWidget {

    public List<OnLayoutCompletedListener> listeners;
    public OnLayoutCompletedListener currentListener;

    public HomeItemLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void removeLayoutListener(OnLayoutCompletedListener onLayoutCompletedListener) {
        if (listeners.contains(onLayoutCompletedListener)) {
            listeners.remove(onLayoutCompletedListener);
        }
    }

    @Override
    public void addLayoutListener(OnLayoutCompletedListener onLayoutCompletedListener) {
        // Duplicates are ignored, so a listener is called at most once per layout from this list.
        if (!listeners.contains(onLayoutCompletedListener)) {
            listeners.add(onLayoutCompletedListener);
        }
    }

    @Override
    public void setCurrentLayoutListener(OnLayoutCompletedListener onLayoutCompletedListener) {
        currentListener = onLayoutCompletedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (currentListener != null) {
            currentListener.onLayoutCompleted(state);
        }
        for (OnLayoutCompletedListener listener : listeners) {
            listener.onLayoutCompleted(state);
        }
    }
}
