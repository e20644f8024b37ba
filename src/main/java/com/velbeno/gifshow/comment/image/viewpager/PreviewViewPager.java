package com.velbeno.gifshow.comment.image.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager of preview pages; a vertical drag moves the current page, fades the background and,
 * past a quarter of the height, dismisses the preview.
 */
public class PreviewViewPager extends ViewPager {

    public interface PageChangeListener {
        void onMove(View view, float dx, float dy, float x, float y);
    }

    public interface DragListener extends PageChangeListener {
    }

    public interface AlphaListener {
        void onAlphaChanged(float alpha);
    }

    public interface MoveResetListener {
        void onMoveReset(View view);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public final List<PageChangeListener> moveListeners = new ArrayList<>();
    public AlphaListener backgroundChangeListener;
    public MoveResetListener moveResetListener;
    public OnDismissListener onDismissListener;
    public boolean enableVerticalIntercept = true;
    public boolean enableHorizontalIntercept = true;
    public final int touchSlop;
    public float downX;
    public float downY;
    public boolean dragging;

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getCurrentIndex() {
        return getCurrentItem();
    }

    public View getCurrentItemView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!((LayoutParams) child.getLayoutParams()).isDecor && child.getLeft() == getScrollX()) {
                return child;
            }
        }
        return null;
    }

    public void addPageChangeListener(PageChangeListener listener) {
        moveListeners.add(listener);
    }

    public void removePageChangeListener(PageChangeListener listener) {
        moveListeners.remove(listener);
    }

    public void addDragListener(DragListener listener) {
        moveListeners.add(listener);
    }

    public void removeDragListener(DragListener listener) {
        moveListeners.remove(listener);
    }

    public void setBackgroundChangeListener(AlphaListener listener) {
        backgroundChangeListener = listener;
    }

    public void setOnMoveResetListener(MoveResetListener listener) {
        moveResetListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setEnableVerticalIntercept(boolean enable) {
        enableVerticalIntercept = enable;
    }

    public void setEnableHorizontalIntercept(boolean enable) {
        enableHorizontalIntercept = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if (enableVerticalIntercept && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return enableHorizontalIntercept && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        View view = getCurrentItemView();
        float dx = ev.getRawX() - downX;
        float dy = ev.getRawY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (view != null) {
                    view.setTranslationX(dx);
                    view.setTranslationY(dy);
                    for (PageChangeListener listener : new ArrayList<>(moveListeners)) {
                        listener.onMove(view, dx, dy, ev.getRawX(), ev.getRawY());
                    }
                }
                if (backgroundChangeListener != null && getHeight() > 0) {
                    backgroundChangeListener.onAlphaChanged(Math.max(0f, 1f - Math.abs(dy) / getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (Math.abs(dy) > getHeight() / 4f && onDismissListener != null) {
                    onDismissListener.onDismiss();
                } else {
                    if (view != null) {
                        view.setTranslationX(0f);
                        view.setTranslationY(0f);
                        if (moveResetListener != null) {
                            moveResetListener.onMoveReset(view);
                        }
                    }
                    if (backgroundChangeListener != null) {
                        backgroundChangeListener.onAlphaChanged(1f);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
