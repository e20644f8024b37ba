/*
 * Receives fragment-attach and page-selection events; FragmentLogWrapper implements it and
 * forwards both to host activities that implement it too.
 */
package app.log;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

public interface FragmentLogListener {
    void onFragmentAttached(@NonNull Fragment fragment);

    void onPageSelected(int position);
}
