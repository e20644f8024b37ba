/*
 * Static helper that takes a FragmentHost and a title string.
 */
package page.fragment;

import androidx.annotation.NonNull;

public final class PageHelper {

    public static void applyTitle(@NonNull FragmentHost host, String title) {
    }
}
