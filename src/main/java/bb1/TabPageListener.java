package bb1;

import org.jetbrains.annotations.NotNull;

import app.tree.view.Tab;

public interface TabPageListener {
    /**
     * Gives the two neighbouring pages and their positions, with progress, during a scroll.
     */
    @qn3.b_2
    void onInteractiveScroll(@NotNull Tab interactiveLeftTab, @NotNull Tab interactiveRightTab, int leftPosition, int rightPosition, float progress);

    @qn3.b_2
    void onPageDeselected(@NotNull Tab tab, int position);

    @qn3.b_2
    void onPageSelected(@NotNull Tab tab, int position);
}
