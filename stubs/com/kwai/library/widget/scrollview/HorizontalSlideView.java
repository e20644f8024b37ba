// Stand-in for widget library slide-to-reveal row: a HorizontalScrollView that opens past a threshold.
package com.kwai.library.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class HorizontalSlideView extends HorizontalScrollView {
    public interface OnSlideListener {
        void onSlide(HorizontalSlideView view);
    }

    public interface OnResetListener {
        void onReset(HorizontalSlideView view);
    }

    private float offsetDelta = 0.5f;
    private boolean active;
    private OnSlideListener onSlideListener;
    private OnResetListener onResetListener;

    public HorizontalSlideView(Context context) {
        super(context);
    }

    public HorizontalSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffsetDelta(float offsetDelta) {
        this.offsetDelta = offsetDelta;
    }

    public void setOnSlideListener(OnSlideListener listener) {
        onSlideListener = listener;
    }

    public void setOnResetListener(OnResetListener listener) {
        onResetListener = listener;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int range = getChildCount() > 0 ? getChildAt(0).getWidth() - getWidth() : 0;
            if (range > 0 && getScrollX() > range * offsetDelta) {
                smoothScrollTo(range, 0);
                active = true;
                if (onSlideListener != null) {
                    onSlideListener.onSlide(this);
                }
            } else {
                reset(true);
            }
        }
        return handled;
    }

    public void reset(boolean animate) {
        if (animate) {
            smoothScrollTo(0, 0);
        } else {
            scrollTo(0, 0);
        }
        boolean wasActive = active;
        active = false;
        if (wasActive && onResetListener != null) {
            onResetListener.onReset(this);
        }
    }

    public void deactivate(boolean force) {
        if (active || force) {
            reset(!force);
        }
    }
}
