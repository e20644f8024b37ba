/*
 * Keeps one level of a tab tree: an ordered list of child nodes, some of them containers
 * themselves, plus the id of the selected child and the listeners that hear about switches,
 * scrolling and changes. A switch request enters through onPageSelected, switchByPosition or
 * switchTab. It searches the children, recursing into nested containers, and updates selectedState
 * and switchEvent. notifyTabSwitch then tells the old and new child and the interaction listeners,
 * and onTabSwitch carries the event down the selected branch. updateTabs rebuilds the child list
 * from builders, reusing children whose type and id still match, while fragment attach, view
 * destruction and destruction are forwarded to a lazily created tab host and to the children. Most
 * methods first call PatchProxy and, when it returns anything other than PatchProxyResult.class,
 * return that value or stop instead of running their own body.
 */
package app.observer;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;
import com.kuaishou.gifshow.platform.network.keyconfig.DynamicTabConfig;
import com.kwai.calrario.communication.downward.action.TabActionDispatcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.tree.view.ListenerNotifier;
import app.tree.view.PagerTreeView;
import app.tree.view.Tab;
import app.tree.view.BaseTreeHost;
import app.tree.view.TabInfo;

import control.TabDecor;
import control.TabStyle;

import delegate.ContainerDelegate;
import builder.TabBuilder;
import app.tree.config.TabConfig;
import tabdelegate.TabDelegate;
import tabdelegate.TabLifecycleCallbacks;
import delegate.TabOptions;
import com.kwai.kcube.communication.upward.impl.ChildStateReaderImpl;

import callback.ValueConsumer;

import bb1.TabInteractionListener;
import bb1.TabListenerRegistry;
import bb1.TabScrollListener;
import bb1.TabSelectionListener;

import calrario.CalraRioEntry;

import tabnavigation.TabNavigator;
import navigation.TabSwitcher;

import app.lazy.TabChild;

import app.timing.ObservableValue;

import app.config13.ValueSource;

import app.tab4.PrimaryTabInfo;
import app.tab4.SwitchTabInfo;
import app.tab4.TabSwitchReason;

/**
 * A tab node that owns child nodes; construction needs at least one selectable child and makes
 * this node the parent of each child it is given.
 */
public final class ContainerTab2 extends TabChild {
    /**
     * Visibility seen at the last onTabSwitch; when the current visibility differs from this
     * value, onTabSelectionInteracting fires once and the field is updated.
     */
    public boolean lastVisible;

    /**
     * Built from a TabDelegateProvider wrapping this node; kotlin's lazy computes it on the first
     * getTabHost call and returns the same value afterwards.
     */
    public final Lazy lazyTabHost;

    /**
     * Live, ordered child list, used as given by the constructor; positions in it are what
     * getChildAt, switchByPosition and indexOfChild refer to, and updateTabs edits it in place.
     */
    public final List<TabChild> childrenNodes;

    public final ContainerTab tabContext;

    public final TabFacade tabController;

    /**
     * Tells change listeners after updateTabs detected a change in the order or set of children.
     */
    public final ListenerNotifier diffHelper;

    /**
     * Holds the page, interaction, selection and scroll listener lists; onDestroy empties them.
     */
    public final TabListenerRegistry eventDispatcher;

    /**
     * Id of the selected child; starts at the first selectable child and is replaced by each
     * switchTab that changes the selection.
     */
    public final ObservableValue<PrimaryTabInfo> selectedState;

    /**
     * Last switch with its animation flag and reason; null until the first switchTab that changes
     * the selection.
     */
    public final ObservableValue<SwitchTabInfo> switchEvent;

    public final TabSwitcher pageSwitcher;

    /**
     * Copied from TabConfig.isKeepAlive at construction.
     */
    public boolean keepAlive;

    public final TabNavigator tabCache;
    public final TabActionDispatcher actionHandler;

    @Nullable
    public TabOptions options;

    // Tells the children which page this container shows.
    public final ChildStateReaderImpl childStateReader = new ChildStateReaderImpl();

    @NotNull
    public final ChildStateReaderImpl getChildStateReader() {
        return this.childStateReader;
    }

    // True while the change listeners are being told of a change of the children.
    public final boolean dispatching() {
        return this.diffHelper.dispatching;
    }

    // The user swiped to another page.
    public final void onPageSelected(int position) {
        switchByPosition(position, false, TabSwitchReason.VIEW_PAGER_TOUCH);
    }

    @NotNull
    public final TabDecor getActionHandler() {
        return this.actionHandler;
    }

    @NotNull
    public final TabStyle getTabHostState() {
        Object result = PatchProxy.apply(this, ContainerTab2.class, "26");
        return result != PatchProxyResult.class ? (TabStyle)result : getTabStyle();
    }

    /**
     * Throws IllegalArgumentException when the child list is empty.
     */
    public final void checkNotEmpty() {
        if (PatchProxy.applyVoid(this, ContainerTab2.class, "2")) {
            return;
        }
        if (childrenNodes.isEmpty()) {
            throw new IllegalArgumentException("tabs的Size不能为0");
        }
    }

    public final int getChildCount() {
        Object result = PatchProxy.apply(this, ContainerTab2.class, "11");
        if (result != PatchProxyResult.class) {
            return ((Number)result).intValue();
        }
        return childrenNodes.size();
    }

    @NotNull
    public final ValueSource getPageSwitcher() {
        return this.pageSwitcher;
    }

    @NotNull
    public final PagerTreeView getTabController() {
        return this.tabController;
    }

    @NotNull
    public final TabListenerRegistry getEventDispatcher() {
        return this.eventDispatcher;
    }

    @NotNull
    public final List<TabChild> getChildrenNodes() {
        return this.childrenNodes;
    }

    @NotNull
    public final TabNavigator getTabCache() {
        return this.tabCache;
    }

    /**
     * Must be assigned before getTabDelegate is read; updateTabs reads it from reused container
     * children.
     */
    public ContainerDelegate tabDelegate;

    /**
     * Reading the field before it was assigned throws Kotlin's uninitialized-property exception
     * instead of returning null.
     */
    @NotNull
    public ContainerDelegate getTabDelegate() {
        Object result = PatchProxy.apply(this, ContainerTab2.class, "4");
        if (result != PatchProxyResult.class) {
            return (ContainerDelegate)result;
        }
        ContainerDelegate delegate = this.tabDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabDelegate");
            delegate = null;
        }
        return delegate;
    }

    /**
     * Callers in this class still check the returned host for null before using it.
     */
    public final TabLifecycleCallbacks<PagerTreeView> getTabHost() {
        Object result = PatchProxy.apply(this, ContainerTab2.class, "1");
        return result != PatchProxyResult.class ? (TabLifecycleCallbacks)result : (TabLifecycleCallbacks) this.lazyTabHost.getValue();
    }

    @NotNull
    public final TabInfo getSelectedTabId() {
        Object result = PatchProxy.apply(this, ContainerTab2.class, "13");
        // The id comes from selectedState, not from a position, so it stays valid while updateTabs
        // reorders children.
        return result != PatchProxyResult.class ? (TabInfo)result : this.selectedState.getValue().getIdentifier();
    }

    @NotNull
    public ContainerTab getTabContext() {
        return this.tabContext;
    }

    /**
     * Based only on getId, matching equals, so two containers with the same id hash alike whatever
     * their children.
     */
    public int hashCode() {
        Object result = PatchProxy.apply(this, ContainerTab2.class, "51");
        return result != PatchProxyResult.class ? ((Number)result).intValue() : getId().hashCode();
    }

    /**
     * Looks the selected id up among this node and its direct children; checkNotNull throws if
     * selectedState names neither.
     */
    @NotNull
    public final TabChild getCurrentChild() {
        Object result = PatchProxy.apply(this, ContainerTab2.class, "15");
        if (result != PatchProxyResult.class) {
            return (TabChild)result;
        }
        TabChild child = findChildById(this.selectedState.getValue().getIdentifier());
        Intrinsics.checkNotNull(child);
        return child;
    }

    /**
     * Gives -1 when the selected id is not among the direct children.
     */
    public final int getCurrentIndex() {
        Object result = PatchProxy.apply(this, ContainerTab2.class, "16");
        return result != PatchProxyResult.class ? ((Number)result).intValue() : indexOfChild(this.selectedState.getValue().getIdentifier());
    }

    /**
     * The host gets this node's fragment before the superclass handles view destruction;
     * getFragment must be non-null whenever a host exists.
     */
    public void onDestroyView() {
        if (PatchProxy.applyVoid(this, ContainerTab2.class, "9")) {
            return;
        }
        TabLifecycleCallbacks<PagerTreeView> container = getTabHost();
        if (container != null) {
            Fragment fragment = getFragment();
            Intrinsics.checkNotNull(fragment);
            container.onViewDestroy(fragment);
        }
        super.onDestroyView();
    }

    // Off the main thread the children are iterated over an immutable copy.
    public final List<TabChild> getChildrenSnapshot() {
        Object result = PatchProxy.apply(this, ContainerTab2.class, "50");
        if (result != PatchProxyResult.class) {
            return (List)result;
        }
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            return this.childrenNodes;
        } else {
            return ImmutableList.copyOf(this.childrenNodes);
        }
    }

    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, ContainerTab2.class, "53");
        if (result != PatchProxyResult.class) {
            return (String)result;
        }
        return "ContainerTab{id = " + getId() + ", tabs = " + childrenNodes + "}";
    }

    /**
     * Order matters: each child is destroyed first, then this node, then the tab host with the
     * controller, and last the listener lists are emptied so no listener outlives the node.
     */
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, ContainerTab2.class, "7")) {
            return;
        }
        for (TabChild child : childrenNodes) {
            child.onDestroy();
        }
        super.onDestroy();
        TabLifecycleCallbacks<PagerTreeView> container = getTabHost();
        if (container != null) {
            container.onDestroy(tabController);
        }
        TabListenerRegistry dispatcher = eventDispatcher;
        dispatcher = Objects.requireNonNull(dispatcher);
        if (!PatchProxy.applyVoid(dispatcher, TabListenerRegistry.class, "18")) {
            dispatcher.pageListeners.clear();
            dispatcher.atomicTabListeners.clear();
            dispatcher.interactiveListeners.clear();
            dispatcher.selectionListeners.clear();
            dispatcher.scrollListeners.clear();
        }
    }

    /**
     * Equality is by id only; null and any object that is not a ContainerTab2 are unequal.
     */
    public boolean equals(@Nullable Object obj) {
        Object result = PatchProxy.applyOneRefs(obj, this, ContainerTab2.class, "52");
        if (result != PatchProxyResult.class) {
            return (boolean)(Boolean)result;
        }
        if (!(obj instanceof ContainerTab2)) {
            return false;
        }
        return Intrinsics.areEqual(getId(), ((ContainerTab2) obj).getId());
    }

    /**
     * Does not put the node into childrenNodes; callers do that themselves. It detaches the node
     * from any old parent, makes this container its parent, and if this container is already
     * attached, attaches the node to the same root fragment so late children catch up.
     */
    public final void addChild(TabChild node) {
        if (PatchProxy.applyVoidOneRefs(node, this, ContainerTab2.class, "6")) {
            return;
        }

        node = Objects.requireNonNull(node);
        if (!PatchProxy.applyVoidOneRefs(this, node, TabChild.class, "6")) {
            Intrinsics.checkNotNullParameter(this, "parent");
            node.clearParent();
            // A node still holding a parent after clearParent would belong to two containers, so
            // this throws IllegalStateException instead.
            if (node.parent != null) {
                throw new IllegalStateException("the child already has a parent " + node.parent);
            }
            node.parent = this;
        }
        if (isAttached()) {
            Fragment fragment = rootFragment;
            Intrinsics.checkNotNull(fragment);
            node.attachFragment(fragment);
        }
    }

    /**
     * Searches direct children only; containsTab also looks inside nested containers.
     */
    public final boolean hasChild(@NotNull TabInfo id) {
        Object result = PatchProxy.applyOneRefs(id, this, ContainerTab2.class, "22");
        if (result != PatchProxyResult.class) {
            return (boolean)(Boolean)result;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        Object match = null;
        Iterator<TabChild> itr = getChildrenSnapshot().iterator();
        while (true) {
            if (itr.hasNext()) {
                Object next = itr.next();
                if (Intrinsics.areEqual(((TabChild) next).getId(), id)) {
                    match = next;
                    break;
                }
            } else {
                break;
            }
        }
        return match != null;
    }

    /**
     * Matches by type only, depth first: each child is checked, then its subtree if it is a
     * container, before the next sibling.
     */
    public final boolean hasChildType(@NotNull String type) {
        Object result = PatchProxy.applyOneRefs(type, this, ContainerTab2.class, "21");
        if (result != PatchProxyResult.class) {
            return (boolean)(Boolean)result;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        for (TabChild child : getChildrenSnapshot()) {
            if (Intrinsics.areEqual(child.getId().getType(), type)) {
                return true;
            }
            if (child.isContainer() && child.getContainer().hasChildType(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same depth-first walk as hasChildType but matching the full id; unlike findTabById it does
     * not count this container's own id.
     */
    public final boolean containsTab(@NotNull TabInfo id) {
        Object result = PatchProxy.applyOneRefs(id, this, ContainerTab2.class, "20");
        if (result != PatchProxyResult.class) {
            return (boolean)(Boolean)result;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        for (TabChild child : getChildrenSnapshot()) {
            if (Intrinsics.areEqual(child.getId(), id)) {
                return true;
            }
            if (child.isContainer() && child.getContainer().containsTab(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns this node when the id is its own, otherwise the first direct child with that id, or
     * null; nested containers are not searched.
     */
    @Nullable
    public final TabChild findChildById(@NotNull TabInfo id) {
        Object result = PatchProxy.applyOneRefs(id, this, ContainerTab2.class, "17");
        if (result != PatchProxyResult.class) {
            return (TabChild)result;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        if (Intrinsics.areEqual(getId(), id)) {
            return this;
        }
        Object match = null;
        Iterator<TabChild> itr = getChildrenSnapshot().iterator();
        while (true) {
            if (itr.hasNext()) {
                Object next = itr.next();
                if (Intrinsics.areEqual(((TabChild) next).getId(), id)) {
                    match = next;
                    break;
                }
            } else {
                break;
            }
        }
        return (TabChild) match;
    }

    /**
     * Depth-first over the whole subtree: this node, then each child, and inside each container
     * child before its next sibling; null when nothing matches.
     */
    @Nullable
    public final TabChild findTabById(@NotNull TabInfo id) {
        Object result = PatchProxy.applyOneRefs(id, this, ContainerTab2.class, "19");
        if (result != PatchProxyResult.class) {
            return (TabChild)result;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        if (Intrinsics.areEqual(getId(), id)) {
            return this;
        }
        for (TabChild child : getChildrenSnapshot()) {
            if (Intrinsics.areEqual(child.getId(), id)) {
                return child;
            }
            if (child.isContainer()) {
                TabChild tabChild = child.getContainer().findTabById(id);
                if (tabChild != null) {
                    return tabChild;
                }
            }
        }
        return null;
    }

    /**
     * Position among direct children in snapshot order, -1 when absent; children [a, b, c] and the
     * id of b give 1.
     */
    public final int indexOfChild(@NotNull TabInfo id) {
        Object result = PatchProxy.applyOneRefs(id, this, ContainerTab2.class, "24");
        if (result != PatchProxyResult.class) {
            return ((Number)result).intValue();
        }
        Intrinsics.checkNotNullParameter(id, "id");
        List<TabChild> children = getChildrenSnapshot();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(children.get(i).getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Order: the superclass first, then the host gets onRootAttach with the controller, then each
     * current child is attached to the same fragment.
     */
    public void attachFragment(@NotNull Fragment rootFragment) {
        if (PatchProxy.applyVoidOneRefs(rootFragment, this, ContainerTab2.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(rootFragment, "rootFragment");
        super.attachFragment(rootFragment);
        TabLifecycleCallbacks<PagerTreeView> container = getTabHost();
        if (container != null) {
            container.onRootAttach(tabController, rootFragment);
        }
        Iterator<TabChild> itr = childrenNodes.iterator();
        while (itr.hasNext()) {
            itr.next().attachFragment(rootFragment);
        }
    }

    // Reorders, reuses, creates and releases children so that they follow the given builders.
    public final void updateTabs(@NotNull List<TabBuilder> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, ContainerTab2.class, "38")) {
            return;
        }

        Intrinsics.checkNotNullParameter(list, "params");

        // origin is a copy: children still in it after the builder loop had no matching builder
        // and are released, while childrenNodes itself is edited in place.
        List<TabChild> origin = new ArrayList(this.childrenNodes);
        List<TabChild> editList = this.childrenNodes;
        // eventNotify becomes true when the count differs or any position has a different type or
        // id; old [a, b] with builders [b, a] has equal size but differs at position 0, so
        // listeners are told although nothing is created or released.
        boolean eventNotify = false;

        Object applyInstance = PatchProxy.applyTwoRefs(list, editList, this, ContainerTab2.class, "39");
        if (applyInstance != PatchProxyResult.class) {
            eventNotify = ((Boolean) applyInstance).booleanValue();
        } else {
            if (list.size() != editList.size()) {
                eventNotify = true;
            } else {
                int size = list.size();
                int index = 0;
                while (index < size) {
                    TabInfo id = editList.get(index).getId();
                    boolean equal = Intrinsics.areEqual(list.get(index).getType(), id.getType());
                    if (equal) {
                        equal = Intrinsics.areEqual(list.get(index).getId(), id.getId());
                    }
                    if (!equal) {
                        eventNotify = true;
                        break;
                    } else {
                        index++;
                    }
                }
            }
        }
        // index is the slot the current builder's child must end up in.
        int index = 0;

        Iterator<TabBuilder> itr = list.iterator();
        while (itr.hasNext()) {
            Object found = itr.next();
            TabBuilder tabBuilder = (TabBuilder) found;

            // Searches the remaining old children for one whose id equals TabInfo(builder type,
            // builder id); the builder's type must be non-null.
            Iterator<TabChild> itr2 = origin.iterator();
            while (true) {
                if (itr2.hasNext()) {
                    Object candidate = itr2.next();
                    TabChild tabChild = (TabChild) candidate;
                    String type = tabBuilder.getType();
                    Intrinsics.checkNotNull(type);
                    boolean equal = Intrinsics.areEqual(tabChild.getId(), new TabInfo(type, tabBuilder.getId()));
                    if (equal) {
                        found = candidate;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            TabChild tabChild = (TabChild) found;
            if (tabChild != null) {
                // Removing and reinserting at index moves the reused child into builder order.
                // Trace: children [a, b, c] with builders [c, a, d]: c moves to 0 giving [c, a,
                // b], a stays at 1, d is created at 2 giving [c, a, d, b], and b, left in origin,
                // is removed below, ending with [c, a, d].
                childrenNodes.remove(tabChild);
                childrenNodes.add(index, tabChild);
                DynamicTabConfig config = (DynamicTabConfig) tabBuilder.getParams().get("KEY_DYNAMIC_TAB_CONFIG");
                if ((config != null ? config.mStatus : null) == DynamicTabConfig.Status.CHANGE) {
                    if (tabChild.isContainer()) {
                        ContainerDelegate container = tabChild.getContainer().getTabDelegate();
                        PagerTreeView innerController = tabChild.getContainer().getTabController();
                        if (!PatchProxy.applyVoidTwoRefs(innerController, tabBuilder, container, ContainerDelegate.class, "1")) {
                            Intrinsics.checkNotNullParameter(innerController, "controller");
                            Intrinsics.checkNotNullParameter(tabBuilder, "builder");
                        }
                    } else {
                        TabDelegate provider = tabChild.getProvider().getTabDelegate();
                        BaseTreeHost provider2 = tabChild.getProvider().getTabListener();
                        if (!PatchProxy.applyVoidTwoRefs(provider2, tabBuilder, provider, TabDelegate.class, "1")) {
                            Intrinsics.checkNotNullParameter(provider2, "controller");
                            Intrinsics.checkNotNullParameter(tabBuilder, "builder");
                        }
                    }
                }
                // Taking the child out of origin marks it as kept so it is not released below.
                origin.remove(tabChild);
                if (tabChild.isContainer()) {
                    // A reused container whose builder has children is updated recursively the
                    // same way; with null children its subtree is left as it is.
                    if (tabBuilder.getChildren() != null) {
                        ContainerTab2 container2 = tabChild.getContainer();
                        List<TabBuilder> builders = tabBuilder.getChildren();
                        Intrinsics.checkNotNull(builders);
                        container2.updateTabs(builders);
                    }
                }
            } else {
                // New children are built by the child factory, inserted at the builder's slot,
                // then given this container as parent through addChild.
                TabChild child = getChildFactory().create(tabBuilder, false);
                childrenNodes.add(index, child);
                addChild(child);
            }
            index++;
        }
        // If the selected child is about to be dropped, selection first moves to position 0 while
        // the old child is still in the list, so switchTab can still find the current child;
        // position 0 then holds the first builder's child.
        if (!origin.isEmpty()) {
            Iterator<TabChild> remaining = origin.iterator();
            Object selected = null;
            while (true) {
                if (remaining.hasNext()) {
                    Object next = remaining.next();
                    if (Intrinsics.areEqual(((TabChild) next).getId(), getSelectedTabId())) {
                        selected = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (((TabChild) selected) != null) {
                switchByPosition(0, false, TabSwitchReason.FACTORY.create("diffUpdate").build());
            }
        }
        // Dropped children leave the list and are released.
        Iterator<TabChild> itr2 = origin.iterator();
        while (itr2.hasNext()) {
            TabChild child2 = itr2.next();
            childrenNodes.remove(child2);
            child2.release();
        }
        // Only the order or membership change found before editing is reported; parameters of
        // reused children play no part in it.
        if (eventNotify) {
            diffHelper.notifyListeners();
        }
    }

    /**
     * Index into the live list; a position outside it throws from List.get.
     */
    @NotNull
    public final TabChild getChildAt(int position) {
        Object result = PatchProxy.applyInt(ContainerTab2.class, "12", this, position);
        return result != PatchProxyResult.class ? (TabChild)result : childrenNodes.get(position);
    }

    /**
     * Only the superclass and the host hear about the detach; unlike attachFragment, the children
     * are not visited here.
     */
    public void detachFragment(@NotNull Fragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, ContainerTab2.class, "8")) {
            return;
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super.detachFragment(fragment);
        TabLifecycleCallbacks<PagerTreeView> container = getTabHost();
        if (container != null) {
            container.onDetach(fragment);
        }
    }

    /**
     * Order: the old child gets onTabSwitch with false, the new one with true, then each
     * interaction listener gets both tab contexts and the reason. switchTab calls this after
     * selectedState already holds the new id.
     */
    public final void notifyTabSwitch(TabChild from, TabChild to, TabSwitchReason extParams) {
        if (PatchProxy.applyVoidThreeRefs(from, to, extParams, this, ContainerTab2.class, "46")) {
            return;
        }

        from.onTabSwitch(false, this, from, to, extParams);
        to.onTabSwitch(true, this, from, to, extParams);

        TabListenerRegistry listeners = getEventDispatcher();
        Tab fromTab = from.getTabContext();
        Tab toTab = to.getTabContext();
        listeners = Objects.requireNonNull(listeners);
        if (!PatchProxy.applyVoidThreeRefs(fromTab, toTab, extParams, listeners, TabListenerRegistry.class, "14")) {
            Intrinsics.checkNotNullParameter(fromTab, "from");
            Intrinsics.checkNotNullParameter(toTab, "to");
            Intrinsics.checkNotNullParameter(extParams, "extParams");

            Iterator<TabInteractionListener> itr = listeners.interactiveListeners.iterator();
            while (true) {
                if (itr.hasNext()) {
                    TabInteractionListener listener = itr.next();
                    listener.onTabInteractiveSwitch(fromTab, toTab, extParams);
                    continue;
                }
                break;
            }
        }
    }

    /**
     * Maps a position to that child's id and delegates to switchTab; out-of-range positions throw,
     * e.g. pos 3 with 3 children gives "pos={3},size={3}".
     */
    public final boolean switchByPosition(int pos, boolean switchWithAnim, @Nullable TabSwitchReason reason) {
        if (PatchProxy.isSupport(ContainerTab2.class)) {
            Object result = PatchProxy.applyThreeRefs(pos, switchWithAnim, reason, this, ContainerTab2.class, "43");
            if (result != PatchProxyResult.class) {
                return (boolean)(Boolean)result;
            }
        }
        if (pos < 0 || pos >= getChildCount()) {
            throw new IllegalArgumentException("pos={" + pos + "},size={" + getChildCount() + "}");
        }
        return switchTab(getChildAt(pos).getId(), switchWithAnim, reason);
    }

    /**
     * Each child in childrenNodes is adopted through addChild only after selectedState exists.
     */
    public ContainerTab2(@NotNull TabConfig tabParam, @NotNull final List<TabChild> childrenNodes, final boolean isContainer) {
        super(isContainer);

        Intrinsics.checkNotNullParameter(tabParam, "tabParam");
        Intrinsics.checkNotNullParameter(childrenNodes, "childrenNodes");
        this.childrenNodes = childrenNodes;
        this.tabContext = new ContainerTab(this, tabParam);

        this.tabController = new TabFacade(this.tabContext, this);
        this.diffHelper = new ListenerNotifier();
        this.eventDispatcher = new TabListenerRegistry();
        this.pageSwitcher = new TabSwitcher(this);
        this.tabCache = new TabNavigator(this);
        this.actionHandler = new TabActionDispatcher(this);

        this.keepAlive = tabParam.isKeepAlive();

        this.lazyTabHost = LazyKt.lazy(new TabDelegateProvider(this));

        TabChild primaryTab = null;
        boolean isShow = false;

        // The initially selected child is the first container or the first placeholder that is not lazy.
        Iterator<TabChild> itr = childrenNodes.iterator();
        while (itr.hasNext()) {
            TabChild child = itr.next();
            if (!child.isContainer()) {
                if (child.isPlaceholder()) {
                    if (!child.getProvider().isLazy()) {
                        primaryTab = child;
                        break;
                    }
                }
            } else {
                primaryTab = child;
                break;
            }
        }
        // If no child qualifies, e.g. only lazy placeholders, construction fails with
        // NoSuchElementException; an empty list fails here as well, before checkNotEmpty runs.
        TabChild node = primaryTab;
        if (node != null) {
            TabInfo id = node.getId();

            // The first selection is marked with true and the reason "init"; switchEvent stays
            // null until a real switch.
            this.selectedState = new ObservableValue<>(new PrimaryTabInfo(id, true, "init"), true);
            this.switchEvent = new ObservableValue<>(null, isShow);
            this.checkNotEmpty();

            Iterator<TabChild> children = this.childrenNodes.iterator();
            while(children.hasNext()) {
                TabChild next = children.next();
                this.addChild(next);
            }
        } else {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Scroll listeners here fire only when positionOffset differs from the stored progress, then
     * the offset travels down the selected branch: into the current child's container recursively,
     * or to a leaf's listener registry. Two calls with 0.5 notify these listeners once, but the
     * current child still gets both.
     */
    public final void onTabOffsetChanged(@NotNull Tab interactiveTab, float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.isSupport(ContainerTab2.class) &&
                PatchProxy.applyVoidThreeRefs(interactiveTab, positionOffset, positionOffsetPixels,
                        this, ContainerTab2.class, "47")) {
            return;
        }
        Intrinsics.checkNotNullParameter(interactiveTab, "interactiveTab");

        TabListenerRegistry listeners = getEventDispatcher();
        listeners = Objects.requireNonNull(listeners);
        if (!PatchProxy.isSupport(TabListenerRegistry.class) || !PatchProxy.applyVoidThreeRefs(interactiveTab, positionOffset, positionOffsetPixels,
                listeners, TabListenerRegistry.class, "17")) {
            Intrinsics.checkNotNullParameter(interactiveTab, "interactiveTab");
            boolean unchanged = listeners.progress == positionOffset;
            if (!unchanged) {
                listeners.progress = positionOffset;
                Iterator<TabScrollListener> iterator = listeners.scrollListeners.iterator();
                while(true) {
                    if (iterator.hasNext()) {
                        TabScrollListener listener = iterator.next();
                        listener.onTabScrolled(interactiveTab, positionOffset, positionOffsetPixels);
                        continue;
                    }
                    break;
                }
            }
        }

        TabChild childContainer = getCurrentChild();

        if (childContainer.isContainer()) {
            ContainerTab2 containerTab = childContainer.getContainer();
            containerTab.onTabOffsetChanged(interactiveTab, positionOffset, positionOffsetPixels);
        } else {
            childContainer.getProvider().getListenerRegistry().dispatchScroll(interactiveTab, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * A child matches when its id equals childTabId or when it is a container whose own switchTab
     * succeeds, so a deep target is selected in the innermost container first and each ancestor
     * then selects the branch holding it. Returns false for this container's own id or an id found
     * nowhere below.
     */
    public final boolean switchTab(@NotNull TabInfo childTabId, boolean switchWithAnim, @Nullable TabSwitchReason reason) {
        Object result = PatchProxy.applyObjectBooleanObject(ContainerTab2.class, "44", this,
                childTabId, switchWithAnim, reason);
        if (result != PatchProxyResult.class) {
            return (boolean)(Boolean) result;
        }
        Intrinsics.checkNotNullParameter(childTabId, "childTabId");

        if (Intrinsics.areEqual(this.getId(), childTabId)) {
            return false;
        }
        final TabInfo tabId = childTabId;
        final boolean animated = switchWithAnim;
        final TabSwitchReason resason = reason;

        // With children [b, c] where c holds [d, e], switchTab(e) fails on b, then c.switchTab(e)
        // selects e inside c and this container selects c.
        int count = this.getChildCount();
        int index = 0;
        int index2 = -1;
        while(true) {
            if (index < count) {
                TabChild child = this.childrenNodes.get(index);
                if (!Intrinsics.areEqual(childTabId, child.getId()) && (!child.isContainer() ||
                        !child.getContainer().switchTab(childTabId, switchWithAnim, reason))) {
                    ++index;
                    continue;
                }

                index2 = index;
            }
            if (index2 < 0) {
                return false;
            }
            TabChild selectItem = this.childrenNodes.get(index2);
            // A lazy placeholder cannot be shown yet: the same request is handed to its
            // pendingTasks, if set, and false is returned for now.
            if (selectItem.isPlaceholder() && selectItem.getProvider().isLazy()) {
                // Retry the switch once the placeholder tab has been loaded.
                ValueConsumer<Runnable> pendingAction = selectItem.getProvider().pendingTasks;
                if (pendingAction != null) {
                    pendingAction.accept(new Runnable() {
                        @Override
                        public final void run() {
                            if (PatchProxy.applyVoid(this, getClass(), "1")) {
                                return;
                            }
                            ContainerTab2.this.switchTab(tabId, animated, resason);
                        }
                    });
                }

                CalraRioEntry.instance.log("CalraRio", "cannot switchTab to PlaceHolderTab {" + selectItem.getId().getId() + "}");
                return false;
            }
            TabChild current = this.findChildById(this.selectedState.getValue().getIdentifier());
            Intrinsics.checkNotNull(current);

            // Already selected: returns true without any events, although a nested container may
            // already have switched.
            if (Intrinsics.areEqual(selectItem.getId(), current.getId())) {
                return true;
            }
            TabSwitchReason switchReason;
            // A null reason is stored and reported as TabSwitchReason.UNKNOWN.
            if (reason == null) {
                switchReason = TabSwitchReason.UNKNOWN;
            } else {
                switchReason = reason;
            }

            // The selection is written before notifyTabSwitch runs, so children and listeners
            // calling getCurrentChild see the new child.
            this.selectedState.setValue(new PrimaryTabInfo(selectItem.getId(), false, switchReason.getReason()));
            SwitchTabInfo switchTabInfo = new SwitchTabInfo(selectItem.getId(), switchWithAnim, switchReason);

            this.switchEvent.setValue(switchTabInfo);
            TabChild from = current;
            TabChild to = selectItem;

            this.notifyTabSwitch(from, to, reason == null ? TabSwitchReason.UNKNOWN : reason);
            return true;
        }
    }

    /**
     * Called on the old and new child of a switch and passed down the selected branch;
     * triggerContainer is the container that performed the switch.
     */
    public void onTabSwitch(boolean firstSelect, @NotNull TabChild triggerContainer, @NotNull TabChild fromTab,
                            @NotNull TabChild toTab, @NotNull TabSwitchReason extParams) {
        if (PatchProxy.isSupport(ContainerTab2.class) &&
                PatchProxy.applyVoid(new Object[]{firstSelect, triggerContainer, fromTab, toTab, extParams},
                        this, ContainerTab2.class, "10")) {
            return;
        }
        Intrinsics.checkNotNullParameter(triggerContainer, "triggerContainer");
        Intrinsics.checkNotNullParameter(fromTab, "fromTab");
        Intrinsics.checkNotNullParameter(toTab, "toTab");
        Intrinsics.checkNotNullParameter(extParams, "extParams");

        super.onTabSwitch(firstSelect, triggerContainer, fromTab, toTab, extParams);


        // Selection listeners hear onTabSelectionChanged only when this node is the container that
        // performed the switch.
        if (Intrinsics.areEqual(triggerContainer, this.asNode())) {
            TabListenerRegistry listeners = getEventDispatcher();
            Tab fromOrTo = firstSelect ? fromTab.getTabContext() : toTab.getTabContext();
            listeners = Objects.requireNonNull(listeners);
            if (!PatchProxy.applyVoidBooleanObjectObject(TabListenerRegistry.class, "15",
                    listeners, firstSelect, fromOrTo, extParams)) {
                Intrinsics.checkNotNullParameter(fromOrTo, "fromOrTo");
                Intrinsics.checkNotNullParameter(extParams, "exParams");

                Iterator<TabSelectionListener> iterator = listeners.selectionListeners.iterator();
                while(true) {
                    if (iterator.hasNext()) {
                        TabSelectionListener listener = iterator.next();
                        listener.onTabSelectionChanged(firstSelect, fromOrTo, extParams);
                        continue;
                    }
                    break;
                }
            }
        }
        // Fires only when visibility changed since the last call; a container shown after being
        // hidden notifies once, and a later switch while it stays visible does not.
        boolean isVisible = this.isVisible();
        if (isVisible != this.lastVisible) {
            TabListenerRegistry listeners = getEventDispatcher();
            Tab triggered = triggerContainer.getTabContext();
            Tab fromOrTo = firstSelect ? fromTab.getTabContext() : toTab.getTabContext();
            listeners = Objects.requireNonNull(listeners);
            if (!PatchProxy.isSupport(TabListenerRegistry.class) ||
                    !PatchProxy.applyVoidFourRefs(firstSelect, triggered, fromOrTo, extParams,
                            listeners, TabListenerRegistry.class, "16")) {
                Intrinsics.checkNotNullParameter(triggered, "triggerContainer");
                Intrinsics.checkNotNullParameter(fromOrTo, "fromOrTo");
                Intrinsics.checkNotNullParameter(extParams, "exParams");

                Iterator<TabSelectionListener> iterator = listeners.selectionListeners.iterator();
                while(true) {
                    if (iterator.hasNext()) {
                        TabSelectionListener listener = iterator.next();
                        listener.onTabSelectionInteracting(firstSelect, triggered, fromOrTo, extParams);
                        continue;
                    }
                    break;
                }
            }
            this.lastVisible = isVisible;
        }

        // The event continues to the child selected now, so the whole selected branch hears it.
        this.getCurrentChild().onTabSwitch(firstSelect, triggerContainer, fromTab, toTab, extParams);
    }
}
