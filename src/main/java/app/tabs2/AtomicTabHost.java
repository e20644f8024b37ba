package app.tabs2;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.config13.Lookup;
import app.config13.TracedStore;
import app.lazy.TabChild;
import app.tree.config.TabConfig;
import app.tree.view.BaseTreeHost;
import app.tree.view.PagerTreeView;
import app.tree.view.TabInfo;
import bb1.TabScrollDispatcher;
import callback.ValueConsumer;
import control.TabStyle;

/**
 * The host an atomic tab hands to its fragment: the tab itself, its listeners, and the stores of
 * the container it sits in.
 */
public final class AtomicTabHost implements BaseTreeHost {
    @NotNull
    public final AtomicTabImpl tabWrapper;
    @NotNull
    public final AtomicTab tab;

    public AtomicTabHost(@NotNull AtomicTabImpl tabWrapper, @NotNull AtomicTab tab) {
        this.tabWrapper = tabWrapper;
        this.tab = tab;
    }

    @NotNull
    private PagerTreeView getParentView() {
        TabChild parent = tab.getParentContainer();
        PagerTreeView view = parent != null ? parent.getTabController() : null;
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override
    @Nullable
    public Fragment getHostFragment() {
        return tabWrapper.getHostFragment();
    }

    @Override
    @NotNull
    public TabConfig getStore() {
        return tabWrapper.getStore();
    }

    @Override
    @NotNull
    public TabInfo getInfo() {
        return tabWrapper.getInfo();
    }

    @Override
    public boolean isActive() {
        return tabWrapper.isActive();
    }

    @Override
    public boolean isSelected() {
        return tabWrapper.isSelected();
    }

    @Override
    @NotNull
    public TracedStore getEventBus() {
        return getParentView().getEventBus();
    }

    @Override
    @NotNull
    public Lookup getLayoutState() {
        return getParentView().getLayoutState();
    }

    @Override
    @NotNull
    public TabStyle getTreeController() {
        return getParentView().getTreeController();
    }

    @Override
    @NotNull
    public TabScrollDispatcher getStateStore() {
        return tab.getListenerRegistry();
    }

    @Override
    public void setPendingAction(boolean set, @Nullable ValueConsumer<Runnable> lambda) {
        tab.pendingTasks = set ? lambda : null;
    }

    @Override
    public void setTreeEnabled(boolean enabled) {
        getParentView().setScrollable(enabled);
    }
}
