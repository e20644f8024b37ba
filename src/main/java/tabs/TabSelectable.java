/*
 * Single-method check of whether a given Material tab may be selected.
 */
package tabs;

import org.jetbrains.annotations.NotNull;

public interface TabSelectable {

    boolean isSelectable(@NotNull com.google.android.material.tabs.TabLayout.Tab tab);
}
