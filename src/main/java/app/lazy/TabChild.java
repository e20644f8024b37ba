package app.lazy;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.observer.ContainerTab2;
import app.tab4.TabSwitchReason;
import app.tabs2.AtomicTab;
import app.tree.view.PagerTreeView;
import app.tree.view.Tab;
import app.tree.view.TabInfo;
import tabaction.ActionObserverImpl;
import tabstyle.TabStyle;

/**
 * A node of the tab tree: a single tab, or a container that holds child tabs.
 */
public abstract class TabChild {

    public final boolean containerNode;
    // The container that holds this node.
    @Nullable
    public TabChild parent;
    @Nullable
    public Fragment fragment;
    @Nullable
    public Fragment rootFragment;
    // The node's action observer, made on first use.
    @Nullable
    public TabStyle style;

    public TabChild(boolean container) {
        this.containerNode = container;
    }

    public boolean isContainer() {
        return containerNode;
    }

    public boolean isContainerTab() {
        return containerNode;
    }

    public boolean isAtomic() {
        return !containerNode;
    }

    public boolean isPlaceholder() {
        return !containerNode;
    }

    public boolean isLeaf() {
        return !containerNode;
    }

    // Only for a container; an atomic tab fails the cast.
    @NotNull
    public ContainerTab2 getContainer() {
        return (ContainerTab2) this;
    }

    @NotNull
    public ContainerTab2 getTabContainer() {
        return getContainer();
    }

    // Only for an atomic tab; a container fails the cast.
    @NotNull
    public AtomicTab getProvider() {
        return (AtomicTab) this;
    }

    @NotNull
    public AtomicTab getAtomic() {
        return getProvider();
    }

    @NotNull
    public AtomicTab getAtomicTab() {
        return getProvider();
    }

    // The Tab view of this node. An atomic tab gives its wrapper, a container its context; each
    // subclass overrides one of the two.
    @NotNull
    public Tab getTabWrapper() {
        return getTabContext();
    }

    @NotNull
    public Tab getTabContext() {
        return getTabWrapper();
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public <T extends Tab> T getTab() {
        return (T) getTabContext();
    }

    @NotNull
    public Tab getNode() {
        return getTabContext();
    }

    @NotNull
    public TabChild asNode() {
        return this;
    }

    public abstract Object getTabDelegate();

    @NotNull
    public TabInfo getId() {
        return getTabContext().getInfo();
    }

    @NotNull
    public TabInfo getTabInfo() {
        return getId();
    }

    @NotNull
    public TabInfo getIdentifier() {
        return getId();
    }

    @NotNull
    public TabInfo getTabIdentifier() {
        return getId();
    }

    @NotNull
    public TabStyle getStyle() {
        if (style == null) {
            style = new ActionObserverImpl();
        }
        return style;
    }

    @NotNull
    public control.TabStyle getTabStyle() {
        return (control.TabStyle) getStyle();
    }

    @Nullable
    public TabChild getParentContainer() {
        return parent;
    }

    // Leaves the current parent, which no longer lists this node.
    public void clearParent() {
        TabChild old = parent;
        if (old != null && old.isContainer()) {
            old.getContainer().childrenNodes.remove(this);
        }
        parent = null;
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

    // The atomic tab shown for this node: itself, or the one shown by its current child.
    @NotNull
    public AtomicTab getHostChild() {
        return isContainer() ? getContainer().getCurrentChild().getHostChild() : getProvider();
    }

    // The parent container's selection decides; a root node counts as selected.
    public boolean isSelected() {
        return parent == null || parent.getContainer().getSelectedTabId().equals(getId());
    }

    public boolean isCurrent() {
        return isSelected();
    }

    // Selected here and in every container above.
    public boolean isActive() {
        return isSelected() && (parent == null || parent.isActive());
    }

    public boolean isVisible() {
        return isActive();
    }

    public boolean isAttached() {
        return rootFragment != null;
    }

    public void attachFragment(@NotNull Fragment rootFragment) {
        onRootFragmentAttached(rootFragment);
    }

    public void detachFragment(@NotNull Fragment fragment) {
        onDetach();
        rootFragment = null;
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

    public void onDestroyView() {
    }

    public void onDestroy() {
        fragment = null;
        rootFragment = null;
    }

    // A node taken out of its container.
    public void release() {
        onDestroy();
    }

    public void onTabSwitch(boolean firstSelect, @NotNull TabChild triggerContainer, @NotNull TabChild fromTab,
            @NotNull TabChild toTab, @NotNull TabSwitchReason reason) {
        onTabSwitched(firstSelect, triggerContainer, fromTab, toTab, reason);
    }

    public void onTabSwitched(boolean useFromTab, @NotNull TabChild triggerContainer, @NotNull TabChild fromTab,
            @NotNull TabChild toTab, @NotNull TabSwitchReason reason) {
    }

    // Makes the nodes of tabs added below this one.
    @NotNull
    public TabNodeFactory getChildFactory() {
        return TabNodeFactory.INSTANCE;
    }

    @NotNull
    public TabNodeFactory getNodeFactory() {
        return getChildFactory();
    }

    // Called when the node's delegate is first asked for its lifecycle callbacks.
    public void onDelegateReady() {
    }

    public void destroy() {
        release();
    }

    @NotNull
    public ContainerTab2 asContainer() {
        return getContainer();
    }

    // Called on a container after one of its children was taken out.
    public void onChildRemoved() {
    }
}
