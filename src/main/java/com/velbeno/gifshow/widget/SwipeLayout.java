package com.velbeno.gifshow.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import swipe.TouchInterceptor;

/**
 * Page root that closes its activity on a rightward swipe of a third of its width, while enabled.
 * A touch interceptor may claim touches first.
 */
public class SwipeLayout extends FrameLayout {
    public TouchInterceptor touchInterceptor;
    public boolean disallowIntercept;
    public float downX;
    public float downY;
    public boolean swiping;
    public final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean getEnabled() {
        return isEnabled();
    }

    public void setTouchInterceptor(TouchInterceptor touchInterceptor) {
        this.touchInterceptor = touchInterceptor;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchInterceptor != null && touchInterceptor.intercept(ev, disallowIntercept)) {
            return true;
        }
        if (!isEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                disallowIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!disallowIntercept && dx > touchSlop && dx > 2 * Math.abs(ev.getY() - downY)) {
                    swiping = true;
                }
                break;
            default:
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchInterceptor != null && touchInterceptor.intercept(ev, disallowIntercept)) {
            return true;
        }
        if (!isEnabled() || !swiping) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            swiping = false;
            if (action == MotionEvent.ACTION_UP && ev.getX() - downX > getWidth() / 3f && getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        }
        return true;
    }
}
