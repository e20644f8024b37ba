package detail.binding;

import androidx.fragment.app.Fragment;

/**
 * A list page, giving access to the fragment that shows it.
 */
public interface ListFragment<F extends Fragment> {
    F getFragment();
}
