/*
 * Binds a container tab node, its view manager and a pager provider so the pager page and the
 * node's current child stay in step. The constructor registers four hooks: a tree listener that
 * sets the initial item, a page listener that forwards pager selections to the node, an
 * adapter-change listener that re-applies the node's index and re-subscribes the switch event, and
 * a data-set-change listener that moves the pager back when it shows another child. Switch
 * requests arrive through DataUpdateConsumer and may be deferred through mainHandler and
 * pendingRunnable. onDestroy cancels that pending switch and drops the tree, page and switch-event
 * subscriptions.
 */
package app.tab4;

import android.os.Handler;
import android.os.Looper;

import androidx.core.view.DataSetChangeHelper;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.calrario.CalraRioUtils;
import app.lazy.TabChild;
import app.observer.ContainerTab2;
import app.observer.TabFacade;
import app.pager.ViewPagerProvider;
import app.tree.view.TreeListener;

public final class TabContainerController {

    @NotNull
    public final TabFacade viewManager;

    @NotNull
    public final Handler mainHandler;

    @NotNull
    public final TreeListener selectionObserver;

    @NotNull
    public final ViewPagerProvider viewPagerProvider;

    @NotNull
    public final ContainerTab2 containerTabNode;

    @NotNull
    public final TabPageController tabPagerAdapter;

    @NotNull
    public final ViewPager.OnPageChangeListener pageChangeListener;

    @NotNull
    public final Fragment fragment;

    /**
     * The last SwitchTabTask posted; each new request replaces it and onDestroy removes it.
     */
    @Nullable
    public Runnable pendingRunnable;

    // The switch event's listener of the last adapter change, released by the next one and at
    // destroy.
    @Nullable
    public Function0<Unit> switchListener;

    @NotNull
    public final ContainerTab2 getContainerTabNode() {
        return containerTabNode;
    }

    @NotNull
    public final List<TabChild> getTabs() {
        // A non-marker PatchProxy result replaces the body, as in the other methods here.
        Object result = PatchProxy.apply(this, TabContainerController.class, "14");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }

        return containerTabNode.getChildrenNodes();
    }

    @NotNull
    public final TabPageController getAdapter() {
        return tabPagerAdapter;
    }

    /**
     * True only when a parent controller exists and its node's current child is this node; with no
     * parent, null is compared with a non-null node, giving false.
     */
    public final boolean isCurrentSelected() {
        Object result = PatchProxy.apply(this, TabContainerController.class, "15");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        TabContainerController parentController = getParentController();

        return Intrinsics.areEqual(parentController == null ? null : parentController.containerTabNode.getCurrentChild(), containerTabNode);
    }

    @Nullable
    public final TabContainerController getParentController() {
        // Looked up from the parent fragment on every call rather than cached.
        Object result = PatchProxy.apply(this, TabContainerController.class, "16");
        if (result != PatchProxyResult.class) {
            return (TabContainerController) result;
        }

        Fragment parentFragment = fragment.getParentFragment();
        return CalraRioUtils.getTabController(parentFragment);
    }

    @NotNull
    public final TabChild getTab(int pageIndex) {
        Object result = PatchProxy.applyInt(TabContainerController.class, "13", this, pageIndex);
        if (result != PatchProxyResult.class) {
            return (TabChild) result;
        }

        return containerTabNode.getChildAt(pageIndex);
    }

    public TabContainerController(@NotNull ViewPagerProvider mViewPagerProvider, @NotNull ContainerTab2 mContainerTabNode, @NotNull Fragment mFragment) {
        // Each check fails fast on a null argument before any field is set.
        Intrinsics.checkNotNullParameter(mViewPagerProvider, "mViewPagerProvider");
        Intrinsics.checkNotNullParameter(mContainerTabNode, "mContainerTabNode");
        Intrinsics.checkNotNullParameter(mFragment, "mFragment");

        viewPagerProvider = mViewPagerProvider;
        containerTabNode = mContainerTabNode;
        fragment = mFragment;

        // Read before the listeners below, which all use it.
        viewManager = mContainerTabNode.tabController;
        selectionObserver = new TreeListener() {
            @Override
            public void onChanged() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // prefer the pending selection, fall back to the default index
                if (containerTabNode.getCurrentIndex() >= 0) {
                    viewPagerProvider.setInitialItem(containerTabNode.getCurrentIndex(), true);
                } else {
                    viewPagerProvider.setInitialItem(viewManager.getDefaultIndex(), true);
                }
            }
        };
        mainHandler = new Handler(Looper.getMainLooper());

        // Created after viewManager is assigned because viewManager is passed in here.
        tabPagerAdapter = new TabPageController(this, viewManager, mViewPagerProvider);

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.applyVoidInt(getClass(), "1", this, position)) {
                    return;
                }
                // Pager selections are forwarded to the node; the scroll callbacks are ignored.
                containerTabNode.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        };
        // Registered on the adapter state rather than on the pager, and removed from the same
        // place in onDestroy.
        viewManager.getAdapterState().addViewPagerListener(pageChangeListener);
        viewManager.addTreeListener(selectionObserver);
        mViewPagerProvider.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public final void onAdapterChanged(@NotNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                if (PatchProxy.applyVoidThreeRefs(viewPager, oldAdapter, newAdapter, this, getClass(), "1")) {
                    return;
                }
                // Saved before re-selecting so an unchanged page can be detected below.
                int previousItem = viewPagerProvider.getCurrentItem();
                // Requires the node's selectedState to hold a value, since its reason is read
                // unconditionally.
                viewPagerProvider.setCurrentItem(containerTabNode.getCurrentIndex(), false, containerTabNode.selectedState.getValue().reason);
                if (containerTabNode.getCurrentIndex() >= 0) {
                    viewPagerProvider.setInitialItem(containerTabNode.getCurrentIndex(), true);
                } else {
                    viewPagerProvider.setInitialItem(viewManager.getDefaultIndex(), true);
                }
                // the pager keeps its item, so the selection has to be dispatched manually
                if (viewPagerProvider.getCurrentItem() == previousItem) {
                    getAdapter().selectTab(viewPagerProvider.getCurrentItem(), true);
                }
                // Dropping the previous subscription first leaves one DataUpdateConsumer per
                // controller, however often the adapter changes.
                containerTabNode.switchEvent.unsubscribe(switchListener);
                switchListener = containerTabNode.switchEvent.subscribe(new DataUpdateConsumer<>(TabContainerController.this));
            }
        });
        mViewPagerProvider.addOnDataSetChangeFinishListener(new DataSetChangeHelper.OnChangeFinishListener() {
            @Override
            public final void onChangeFinish() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // The pager item and the node may disagree after a data-set change; the pager then
                // jumps without animation to the node's current child, which must be non-null when
                // they differ.
                TabChild shownTab = containerTabNode.getChildAt(viewPagerProvider.getCurrentItem());
                TabChild currentChild = containerTabNode.getCurrentChild();
                if (!Intrinsics.areEqual(shownTab, currentChild)) {
                    viewPagerProvider.setCurrentItem(containerTabNode.indexOfChild(currentChild.getIdentifier()), false, "dataSetChangeFinish");
                }
            }
        });
        // Registered last, once every field and listener is in place.
        viewManager.setViewHolder(this);
    }

    // Tells the listener when the container's children change.
    public final void addListener(@NotNull TreeListener listener) {
        viewManager.addTreeListener(listener);
    }

    /**
     * Counterpart of addListener; pass the same listener instance.
     */
    public final void removeListener(@NotNull TreeListener listener) {
        viewManager.removeTreeListener(listener);
    }

    // The container fragment is gone: nothing is switched later, and the view manager lets go of
    // this controller.
    public final void onDestroy() {
        // Removing the callback keeps a posted switch from running after destroy.
        if (pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        viewManager.removeTreeListener(selectionObserver);
        viewManager.getAdapterState().removeViewPagerListener(pageChangeListener);
        containerTabNode.switchEvent.unsubscribe(switchListener);
        switchListener = null;
        viewManager.setController(null);
    }
}
