/*
 * Callbacks a slide listener implements for layout, page changes, scroll permission and touch
 * handling.
 */
package app.slide2;

import android.view.MotionEvent;

public interface SlideViewListener {
    void onLayout(boolean changed, int left, int top, int right, int bottom);
    void onPageChanged(int position);
    boolean canScroll();
    boolean handleTouch(MotionEvent event);
}
