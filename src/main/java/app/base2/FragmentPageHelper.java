/*
 * Tells whether a fragment is currently shown by asking it through Showable, when it implements
 * that interface.
 */
package app.base2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ui.Showable;

public final class FragmentPageHelper {
    @NotNull
    public static final FragmentPageHelper INSTANCE = new FragmentPageHelper();

    @JvmStatic
    public static final boolean isFragmentShowing(@Nullable Fragment fragment) {
        Showable show;
        if (fragment instanceof Showable) {
            show = (Showable) fragment;
        } else {
            show = null;
        }
        // A null fragment fails instanceof, so both null and non-Showable fragments count as not
        // showing.
        return show != null ? show.isShowing() : false;
    }
}
