package com.velbeno.gifshow.autoplay.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A layout manager that tells auto-play listeners when a layout pass has completed.
 */
public interface AutoPlayWidget {
    void addLayoutListener(OnLayoutCompletedListener listener);

    void removeLayoutListener(OnLayoutCompletedListener listener);

    void setCurrentLayoutListener(OnLayoutCompletedListener listener);

    interface OnLayoutCompletedListener {
        void onLayoutCompleted(RecyclerView.State state);
    }
}
