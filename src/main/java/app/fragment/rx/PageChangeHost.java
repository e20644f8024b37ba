/*
 * Lets an implementer expose its fragment and add or remove ViewPager page-change listeners.
 */
package app.fragment.rx;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public interface PageChangeHost {
    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    Fragment getFragment();

    void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
