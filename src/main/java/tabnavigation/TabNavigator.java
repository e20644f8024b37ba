package tabnavigation;

import org.jetbrains.annotations.NotNull;

import app.lazy.TabChild;

/**
 * Navigation state of one node of the tab tree.
 */
public final class TabNavigator {
    @NotNull
    public final TabChild tab;

    public TabNavigator(@NotNull TabChild tab) {
        this.tab = tab;
    }
}
