/*
 * Contract for a page backed by a Fragment. PageSlot forwards getFragment and isActive to it, and
 * its pause, resume and release calls to the matching methods.
 */
package page.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface FragmentHost {

    boolean isActive();

    @NonNull
    Fragment getFragment();

    void onPause();

    void onResume();

    void onRelease();

    void onSelect();

    void onRefresh();

    void showMessage(@NonNull String message);

}
