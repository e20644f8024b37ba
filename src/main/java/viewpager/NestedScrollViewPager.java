package viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import app.pager2.ScrollControlledViewPager;

/**
 * Pager that passes nested-scroll stops and scroll offsets on to the scrolling child of its
 * current page; subclasses say which view that is.
 */
public class NestedScrollViewPager extends ScrollControlledViewPager {

    public NestedScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NestedScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the nested fling of the current page's scrolling child. */
    public void stopChildNestedScroll() {
    }

    /** Scrolls the current page's scrolling child by the given offsets. */
    public void scrollChildBy(int xOffset, int yOffset) {
    }

    /** Called when the header settles: a child fling still running would fight the header. */
    public void refreshScrollState() {
        stopChildNestedScroll();
    }
}
