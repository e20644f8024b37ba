package app.lazy;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tab4.TabSwitchReason;
import app.tree.view.PagerTreeView;
import app.tree.view.Tab;
import app.tree.view.TabInfo;
import tabstyle.TabStyle;

/**
 * A node of the tab tree: a single tab, or a container that holds child tabs.
 */
public abstract class TabChild {

    public final boolean container;
    @Nullable
    public TabChild parentContainer;
    // Set by the parent container when this child is its current one.
    public boolean selected;
    @Nullable
    public Fragment fragment;
    @Nullable
    public Fragment rootFragment;
    @Nullable
    public TabStyle style;

    public TabChild(boolean container) {
        this.container = container;
    }

    public boolean isContainer() {
        return container;
    }

    @NotNull
    public abstract Tab getTabWrapper();

    public abstract Object getTabDelegate();

    @NotNull
    public TabInfo getId() {
        return getTabWrapper().getInfo();
    }

    @Nullable
    public TabStyle getStyle() {
        return style;
    }

    @Nullable
    public TabChild getParentContainer() {
        return parentContainer;
    }

    // The pager view of a container; an atomic tab has none.
    @Nullable
    public PagerTreeView getTabController() {
        return null;
    }

    @Nullable
    public Fragment getFragment() {
        return fragment;
    }

    @Nullable
    public Fragment getCurrentFragment() {
        return fragment;
    }

    public boolean isSelected() {
        return parentContainer == null || selected;
    }

    // Selected here and in every container above.
    public boolean isActive() {
        return isSelected() && (parentContainer == null || parentContainer.isActive());
    }

    public void onFragmentAttached(@NotNull Fragment fragment) {
        this.fragment = fragment;
    }

    public void onRootFragmentAttached(@NotNull Fragment rootFragment) {
        this.rootFragment = rootFragment;
    }

    public void onDetach() {
        fragment = null;
    }

    public void onDestroy() {
        fragment = null;
        rootFragment = null;
    }

    public void onTabSwitched(boolean useFromTab, @NotNull TabChild triggerContainer, @NotNull TabChild fromTab,
            @NotNull TabChild toTab, @NotNull TabSwitchReason reason) {
        if (triggerContainer == parentContainer) {
            selected = equals(toTab);
        }
    }
}
