/*
 * Deprecated contract for a paged tab host: adding and removing page-change listeners, reading the
 * child count and current item, and switching items with a source string.
 */
package bottomtab;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

@Deprecated
public interface TabPagerHost {
    @Deprecated
    void addOnPageChangeListener(@NonNull ViewPager.OnPageChangeListener listener);

    @Deprecated
    int getChildCount();

    @Deprecated
    int getCurrentItem();

    @Deprecated
    void removeOnPageChangeListener(@NonNull ViewPager.OnPageChangeListener listener);

    @Deprecated
    void setCurrentItem(int item, boolean smoothScroll, String source);
}
