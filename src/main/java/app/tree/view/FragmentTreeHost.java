/*
 * Tab that can expose its backing Fragment, or null when it has none.
 */
package app.tree.view;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

public interface FragmentTreeHost extends Tab {

    @Nullable
    Fragment getHostFragment();


    final class FragmentHostCompanion {
    }

    final class DefaultImpls {
    }
}
