package provider;

import androidx.fragment.app.Fragment;

/**
 * A pager adapter that hands out the fragments of its pages.
 */
public interface PageFragmentSource {
    int getCurrentPosition();

    Fragment getCurrentFragment();

    Fragment getFragment(int position);
}
