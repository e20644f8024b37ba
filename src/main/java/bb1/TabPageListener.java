/*
 * Callbacks for a page becoming selected or deselected at a position, and for an interactive
 * scroll between two tabs with progress.
 */
package bb1;

import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;

import app.tree.view.Tab;

public interface TabPageListener {
    @JvmDefault
    void onInteractiveScroll(@NotNull Tab interactiveLeftTab, @NotNull Tab interactiveRightTab, int leftPosition, int rightPosition, float progress);

    @JvmDefault
    void onPageDeselected(@NotNull Tab tab, int position);

    @JvmDefault
    void onPageSelected(@NotNull Tab tab, int position);
}
