/*
 * Runnable that makes a RecyclerView layout manager request a new layout, with simple animations
 * enabled for that next layout pass.
 */
package app.ui.layout;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutRequest implements Runnable {
    public final RecyclerView.LayoutManager manager;

    public LayoutRequest(RecyclerView.LayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.requestLayout();
        manager.requestSimpleAnimationsInNextLayout();
    }
}
