package app.log;

import androidx.fragment.app.Fragment;

import nullness.NonNullable;

/**
 * Implemented by FragmentLogWrapper and by host activities that want fragment events forwarded to
 * them.
 */
public interface FragmentLogListener {
    void onFragmentAttached(@NonNullable Fragment fragment);

    void onPageSelected(int position);
}
