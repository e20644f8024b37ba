/*
 * Single callback for an interactive switch between a left and right tab, with the switch reason.
 */
package bb1;

import org.jetbrains.annotations.NotNull;

import app.tab4.TabSwitchReason;
import app.tree.view.Tab;

public interface TabInteractionListener {
    void onTabInteractiveSwitch(@NotNull Tab interactiveLeftTab, @NotNull Tab interactiveRightTab, @NotNull TabSwitchReason exParams);
}
