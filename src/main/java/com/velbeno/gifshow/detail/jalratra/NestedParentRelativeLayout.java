package com.velbeno.gifshow.detail.jalratra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Takes the downward over-scroll of a nested scrolling child and follows it. Released past a
 * quarter of its height it reports a drag dismiss; otherwise it slides back.
 */
public class NestedParentRelativeLayout extends RelativeLayout {
    public interface OnDragListener {
        void onDragDismiss();
    }

    public OnDragListener dragListener;

    public NestedParentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragListener(OnDragListener listener) {
        dragListener = listener;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Scrolling up while moved down first brings this layout back up.
        if (dy > 0 && getTranslationY() > 0) {
            float used = Math.min(dy, getTranslationY());
            setTranslationY(getTranslationY() - used);
            consumed[1] = (int) used;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0) {
            setTranslationY(getTranslationY() - dyUnconsumed);
        }
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        if (getTranslationY() > getHeight() / 4f && dragListener != null) {
            dragListener.onDragDismiss();
        } else {
            animate().translationY(0).start();
        }
    }
}
