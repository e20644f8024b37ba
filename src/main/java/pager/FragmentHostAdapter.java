package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter whose pages are fragments, which it hands out by position.
 */
public abstract class FragmentHostAdapter extends PagerAdapter {
    public abstract Fragment getFragment(int position);
}
