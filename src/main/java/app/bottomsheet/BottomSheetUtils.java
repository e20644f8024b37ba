package app.bottomsheet;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public final class BottomSheetUtils {
    /** Closes the sheet that hosts the fragment: its nearest dialog, else the fragment itself. */
    public static void dismiss(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).dismissAllowingStateLoss();
                return;
            }
        }
        if (fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
