package app.fragment.rx;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * Implementers must supply both listener methods, because the stubs only throw.
 */
public interface PageChangeHost {
    void addOnPageChangeListener(ViewPager.j_2 listener);

    Fragment getFragment();

    void removeOnPageChangeListener(ViewPager.j_2 listener);
}
