package slideevent;

import androidx.viewpager.widget.ViewPager;

/**
 * A page listener of the slide pager that also records each new current page index.
 */
public interface SlideEventListener extends ViewPager.OnPageChangeListener {
    void recordPageIndex(int position);
}
