package paging;

import androidx.viewpager.widget.ViewPager;

/**
 * A page listener of the slide pager that is also told when its current item changes.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onCurrentItemChanged(int position);
}
