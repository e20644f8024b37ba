/*
 * Callback for a tab scrolling to a new offset at a position.
 */
package bb1;

import org.jetbrains.annotations.NotNull;

import app.tree.view.Tab;

public interface TabScrollListener {
    void onTabScrolled(@NotNull Tab interactiveTab, float offset, int position);
}
