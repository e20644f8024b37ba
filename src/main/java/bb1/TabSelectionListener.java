/*
 * Callbacks for a tab container's selection changing and for selection during an interactive move
 * between two tabs. Each callback carries the switch reason.
 */
package bb1;

import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;

import app.tab4.TabSwitchReason;
import app.tree.view.Tab;

public interface TabSelectionListener {
    @JvmDefault
    void onTabSelectionChanged(boolean selected, @NotNull Tab triggerContainer, @NotNull TabSwitchReason exParams);

    @JvmDefault
    void onTabSelectionInteracting(boolean selected, @NotNull Tab interactiveLeftTab, @NotNull Tab interactiveRightTab, @NotNull TabSwitchReason exParams);
}
