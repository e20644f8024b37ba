/*
 * Runnable that removes the held fragment from its fragment manager.
 */
package app.bottomsheet;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.bottom.sheet.BottomSheetFragment;

public final class FragmentDismissRunnable implements Runnable {

    public final BottomSheetFragment fragment;

    public FragmentDismissRunnable(BottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        int DEFAULT_FLAG = BottomSheetFragment.DEFAULT_FLAG ;
        // A fragment that is not attached to a manager has nothing to be removed from, so the step
        // is skipped. commitAllowingStateLoss lets the removal commit even after state has been
        // saved.
        if (fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
