/*
 * Remembers the last pair of tabs, current and pending, and reports which earlier tabs fall
 * outside a new pair.
 */
package app.tab4;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.lazy.TabChild;

public final class TabSelection {

    @NotNull
    public List<TabChild> tabs;

    @Nullable
    public TabChild currentTab;

    @Nullable
    public TabChild pendingTab;

    public TabSelection() {
        if (PatchProxy.applyVoid(this, TabSelection.class, "1")) {
            return;
        }
        // Starts empty, so getActiveTabs returns an empty list before any update.
        this.tabs = new ArrayList<>();
    }

    // The tabs of the last pair that are not in the new one.
    @NotNull
    public List<TabChild> getActiveTabs(@NotNull TabChild tabA, @NotNull TabChild tabB) {
        // Works on a copy, and remove drops the first equal entry. Example: stored [A, B] with new
        // pair (B, C) gives [A].
        List<TabChild> left = new ArrayList<>(tabs);
        left.remove(tabA);
        left.remove(tabB);
        return left;
    }

    public void updateSelection(@NotNull TabChild tabA, @NotNull TabChild tabB) {
        tabs = new ArrayList<>();
        tabs.add(tabA);
        // The same instance passed twice is stored once.
        if (tabB != tabA) {
            tabs.add(tabB);
        }
        currentTab = tabA;
        pendingTab = tabB;
    }
}
