/*
 * ViewPager whose paging is off until setScrollable(true). While off, it never intercepts or
 * handles touches and reports that it cannot scroll horizontally, though touches still reach its
 * children. While on, a down event asks ancestors not to intercept, and a rightward move on the
 * first page lets them intercept again, so an enclosing scroller can take that swipe.
 */
package app.pager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

public class ScrollControlledViewPager extends ViewPager {

    public boolean scrollable;
    /**
     * X of the previous event, updated only while scrollable.
     */
    public int lastTouchX;

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public ScrollControlledViewPager(@NonNull Context context) {
        super(context);
        this.scrollable = false;
    }

    public ScrollControlledViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollable = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return super.dispatchTouchEvent(ev);
        }

        int touchX = (int) ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 告诉所有的父类不要拦截这个触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断触摸的方向
                if (touchX - lastTouchX > 0) {// 向右滑动
                    // 如果viewpager处在第一张页面，事件拦截
                    if (getCurrentItem() == 0) {
                        // E.g. x going from 100 to 130 is +30, a rightward move, so at page 0
                        // ancestors may take the gesture.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;

            default:
                break;
        }
        lastTouchX = touchX;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!scrollable) return false;
        return super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) return false;
        return super.onTouchEvent(ev);
    }
}
