/*
 * Adapts a ContainerTab2 node and its TabConfig to the TreeNode interface, so tree queries made
 * through Tab and TreeNode are answered by the wrapped node. Questions about structure, such as
 * children, counts, selection and lookups by TabInfo, id or type, go to tabNode, while identity
 * and configuration come from tabParam. Param storage falls through to the Tab.DefaultImpls
 * helpers. Several methods consult a second hook keyed on TreeNode.TreeNodeCompanion after their
 * own, and reach the default body only when both return PatchProxyResult.class. Instances hold no
 * mutable state of their own, so unless a hook answers, each result is read live from tabNode or
 * tabParam.
 */
package app.observer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.tree.view.Tab;
import app.tree.view.TabInfo;
import app.tree.view.TreeNode;
import app.tree.view.FragmentTreeHost;

import app.lazy.TabChild;

import app.tree.config.TabConfig;

import util.CollectionUtils;

// Every member first asks PatchProxy; any result other than PatchProxyResult.class replaces the normal body.
public final class ContainerTab implements TreeNode {
    /**
     * Backing node; the structural queries below read it at call time, so their results follow its
     * current children and selection.
     */
    @NotNull
    public final ContainerTab2 tabNode;
    /**
     * Source of getInfo, and the object that getStore hands out as it is.
     */
    @NotNull
    public final TabConfig tabParam;

    @Override
    @NotNull
    public Tab getParentNode() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "13");
        if (result != PatchProxyResult.class) {
            return (Tab) result;
        }
        // The parent is taken from the tab of the node's current child, not from a stored parent
        // reference.
        return tabNode.getCurrentChild().getTab();
    }

    @Override
    @NotNull
    public FragmentTreeHost getHost() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "10");
        if (result != PatchProxyResult.class) {
            return (FragmentTreeHost) result;
        }
        return tabNode.getHostChild().getTab();
    }

    @Override
    public boolean isActive() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "18");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return tabNode.isVisible();
    }

    @Override
    public int getChildCount() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "14");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return tabNode.getChildCount();
    }

    @Override
    public boolean isSelected() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "17");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return tabNode.isCurrent();
    }

    @Override
    @NotNull
    public TabInfo getInfo() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "1");
        if (result != PatchProxyResult.class) {
            return (TabInfo) result;
        }
        return tabParam.getTabInfo();
    }

    @Override
    @NotNull
    public TabConfig getStore() {
        // Unlike most members, this reads tabParam with no patch lookup, so no hook can replace
        // its result.
        return tabParam;
    }

    @Override
    public int getDepth() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return tabNode.getChildCount();
    }

    @Override
    @NotNull
    public FragmentTreeHost asAtomic() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "26");
        if (result != PatchProxyResult.class) {
            return (FragmentTreeHost) result;
        }
        // Second lookup, keyed on TreeNode.TreeNodeCompanion with this node as its argument; the
        // Tab.DefaultImpls body runs only when neither hook answers. asContainer, isEnabled,
        // isLoaded, requireNode and the param methods follow the same two-step order.
        Object applyOneRefs=PatchProxy.applyOneRefs(this, null, TreeNode.TreeNodeCompanion.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return (FragmentTreeHost) applyOneRefs;
        }
        return Tab.DefaultImpls.asAtomic(this);
    }

    @Override
    @NotNull
    public TreeNode asContainer() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "25");
        if (result != PatchProxyResult.class) {
            return (TreeNode) result;
        }
        Object applyOneRefs=PatchProxy.applyOneRefs(this, null, TreeNode.TreeNodeCompanion.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (TreeNode) applyOneRefs;
        }
        return Tab.DefaultImpls.asContainer(this);
    }

    @Override
    public boolean isEnabled() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "27");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Object applyOneRefs=PatchProxy.applyOneRefs(this, null, TreeNode.TreeNodeCompanion.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        return Tab.DefaultImpls.isContainer(this);
    }

    @Override
    public boolean isLoaded() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "28");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Object applyOneRefs=PatchProxy.applyOneRefs(this, null, TreeNode.TreeNodeCompanion.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        return Tab.DefaultImpls.isAtomic(this);
    }

    @Override
    @NotNull
    public List<Tab> getChildren() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "2");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        Iterable<TabChild> childrenNodes=tabNode.getChildrenNodes();
        // The capacity comes from childrenNodes through CollectionUtils, with 10 as the fallback.
        // The list is built fresh on each call in iteration order, so callers may keep or change
        // it without touching the node.
        ArrayList<Tab> arrayList=new ArrayList<>(CollectionUtils.collectionSizeOrDefault(childrenNodes, 10));
        Iterator<TabChild> iterator=childrenNodes.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().getTab());
        }
        return arrayList;
    }

    @Override
    @NotNull
    public String toString() {
        Object result=PatchProxy.apply(this, ContainerTab.class, "19");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // getInfo and getChildren each run their own patch checks, so a hooked id or child list
        // shows up in the string as well.
        return "ContainerTab{ id = " + getInfo() + ", tabs = " + getChildren() + " }";
    }

    @Override
    @NotNull
    public Tab requireNode(@NotNull TabInfo tabInfo) {
        Object result=PatchProxy.applyOneRefs(tabInfo, this, ContainerTab.class, "20");
        if (result != PatchProxyResult.class) {
            return (Tab) result;
        }
        // When no hook answers, the lookup is findNodeAfter, so its matching rules apply here too.
        Object applyTwoRefs=PatchProxy.applyTwoRefs(this, tabInfo, null, TreeNode.TreeNodeCompanion.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Tab) applyTwoRefs;
        }
        // A missing tab is an error here.
        Tab tab=findNodeAfter(tabInfo);
        // A null result makes checkNotNull throw a NullPointerException instead of returning.
        Intrinsics.checkNotNull(tab);
        return tab;
    }

    @Override
    public boolean hasTag(@NotNull String type) {
        Object result=PatchProxy.applyOneRefs(type, this, ContainerTab.class, "9");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Objects.requireNonNull(tabNode);
        // This hook and the scan below do ContainerTab2's own type lookup in place: its hook "23"
        // is tried first, then the snapshot is searched.
        Object applyOneRefs=PatchProxy.applyOneRefs(type, tabNode, ContainerTab2.class, "23");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Object match;
        // Linear scan of direct children only. The loop stops at the first child whose type equals
        // type, so duplicates do not matter, and an empty snapshot leaves match null and gives
        // false. Example: for child types feed and live, asking for live matches on the second
        // step and returns true.
        Iterator<TabChild> iterator=tabNode.getChildrenSnapshot().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match=null;
                break;
            }
            match=iterator.next();
            if (Intrinsics.areEqual(((TabChild) match).getTabInfo().getType(), type)) {
                break;
            }
        }
        return match != null;
    }

    @Override
    @Nullable
    public Tab findChildByTag(@NotNull String tabId) {
        Object result=PatchProxy.applyOneRefs(tabId, this, ContainerTab.class, "6");
        if (result != PatchProxyResult.class) {
            return (Tab) result;
        }
        ContainerTab2 containerTab2 = tabNode;
        Objects.requireNonNull(containerTab2);
        Object match;
        Object applyOneRefs=PatchProxy.applyOneRefs(tabId, containerTab2, ContainerTab2.class, "18");
        if (applyOneRefs != PatchProxyResult.class) {
            match=(TabChild) applyOneRefs;
        } else {
            Intrinsics.checkNotNullParameter(tabId, "tabId");
            // The container's own id is checked before its children, so a tabId naming this
            // container returns its own tab.
            match= Intrinsics.areEqual(containerTab2.getTabInfo().getId(), tabId) ? containerTab2 : null;
            if (match==null) {
                // Only direct children are searched and the first match wins; with no match, match
                // stays null and the method returns null.
                Iterator<TabChild> iterator=containerTab2.getChildrenSnapshot().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        match=null;
                        break;
                    }
                    match=iterator.next();
                    if (Intrinsics.areEqual(((TabChild) match).getTabInfo().getId(), tabId)) {
                        break;
                    }
                }
            }

        }
        TabChild tabChild=(TabChild) match;
        if (tabChild != null) {
            return tabChild.getTab();
        }
        return null;
    }

    @Override
    public int indexOfItem(@NotNull TabInfo tabInfo) {
        Object result=PatchProxy.applyOneRefs(tabInfo, this, ContainerTab.class, "16");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Objects.requireNonNull(tabNode);
        Object applyOneRefs=PatchProxy.applyOneRefs(tabInfo, tabNode, ContainerTab2.class, "25");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        Intrinsics.checkNotNullParameter(tabInfo, "id");
        List<TabChild> childrenSnapshot=tabNode.getChildrenSnapshot();
        int size=childrenSnapshot.size();
        for (int i = 0; i < size; i++) {
            // A child matches when its TabInfo equals tabInfo, or when it is a container tab whose
            // subtree holds tabInfo, so a nested tab maps to the index of the top-level branch
            // that holds it. Example: with children A and C, and B inside C, asking for B returns
            // 1. No match gives -1.
            if (Intrinsics.areEqual(childrenSnapshot.get(i).getTabInfo(), tabInfo) || (childrenSnapshot.get(i).isContainerTab() && childrenSnapshot.get(i).getContainer().containsTab(tabInfo))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsItem(@NotNull TabInfo tabInfo) {
        Object result=PatchProxy.applyOneRefs(tabInfo, this, ContainerTab.class, "8");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return tabNode.hasChild(tabInfo);
    }

    @Override
    @Nullable
    public Tab findNodeBefore(@NotNull TabInfo tabInfo) {
        Object result=PatchProxy.applyOneRefs(tabInfo, this, ContainerTab.class, "7");
        if (result != PatchProxyResult.class) {
            return (Tab) result;
        }
        // Resolved by findTabById on the node, whereas findNodeAfter uses findChildById; both
        // return null when nothing is found.
        TabChild findTabById=tabNode.findTabById(tabInfo);
        if (findTabById != null) {
            return findTabById.getTab();
        }
        return null;
    }

    @Override
    public <T> T getParam(@NotNull String key) {
        Object result=PatchProxy.applyOneRefs(key, this, ContainerTab.class, "22");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        Object applyTwoRefs=PatchProxy.applyTwoRefs(this, key, null, TreeNode.TreeNodeCompanion.class, "3");
        // The unpatched default is getParam, which gives null for an absent key.
        return applyTwoRefs != PatchProxyResult.class ? (T) applyTwoRefs : (T) Tab.DefaultImpls.getParam(this, key);
    }

    @Override
    @Nullable
    public Tab findNodeAfter(@NotNull TabInfo tabInfo) {
        Object result=PatchProxy.applyOneRefs(tabInfo, this, ContainerTab.class, "5");
        if (result != PatchProxyResult.class) {
            return (Tab) result;
        }
        TabChild findChildById=tabNode.findChildById(tabInfo);
        if (findChildById != null) {
            return findChildById.getTab();
        }
        return null;
    }

    @Override
    @NotNull
    public Tab getChildAt(int index) {
        Object result = PatchProxy.applyInt(ContainerTab.class, "4", this, index);
        // The index goes to tabNode.getChildAt unchanged, so range handling is whatever that
        // method does.
        return result != PatchProxyResult.class ? (Tab) result : tabNode.getChildAt(index).getTab();
    }

    @Override
    public boolean hasChildWithTag(@NotNull String type) {
        Object result=PatchProxy.applyOneRefs(type, this, ContainerTab.class, "12");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return tabNode.hasChildType(type);
    }

    @Override
    public boolean hasItem(@NotNull TabInfo tabInfo) {
        Object result=PatchProxy.applyOneRefs(tabInfo, this, ContainerTab.class, "11");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return tabNode.containsTab(tabInfo);
    }

    @Override
    public int indexOfChild(@NotNull TabInfo tabInfo) {
        Object result=PatchProxy.applyOneRefs(tabInfo, this, ContainerTab.class, "15");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return tabNode.indexOfChild(tabInfo);
    }

    @Override
    @Nullable
    public <T> T findParam(@NotNull String key) {
        Object result=PatchProxy.applyOneRefs(key, this, ContainerTab.class, "21");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        // Same order as getParam, but the default here is Tab.DefaultImpls.findParam.
        Object applyTwoRefs=PatchProxy.applyTwoRefs(this, key, null, TreeNode.TreeNodeCompanion.class, "2");
        return applyTwoRefs != PatchProxyResult.class ? (T) applyTwoRefs : (T) Tab.DefaultImpls.findParam(this, key);
    }

    @Override
    public void removeParam(@NotNull String key) {
        // The || short-circuits: if the node's own hook handles the call, the companion hook is
        // never asked, and the default removal runs only when neither hook handled it.
        if (PatchProxy.applyVoidOneRefs(key, this, ContainerTab.class, "24") || PatchProxy.applyVoidTwoRefs(this, key, null, TreeNode.TreeNodeCompanion.class, "5")) {
            return;
        }
        Tab.DefaultImpls.removeParam(this, key);
    }

    @Override
    public void setParam(@NotNull String key, @NotNull Object param) {
        // Same short-circuit order as removeParam, with both key and param passed to each hook.
        if (PatchProxy.applyVoidTwoRefs(key, param, this, ContainerTab.class, "23") || PatchProxy.applyVoidThreeRefs(this, key, param, null, TreeNode.TreeNodeCompanion.class, "4")) {
            return;
        }
        Tab.DefaultImpls.setParam(this, key, param);
    }

    @Override
    @NotNull
    public TabInfo getSelectedChildId() {
        // Reads the node's selected id directly, with no patch lookup.
        return tabNode.getSelectedTabId();
    }

    /**
     * Stores both references as given; nothing is checked or copied here.
     */
    public ContainerTab(@NotNull ContainerTab2 tabNode, @NotNull TabConfig tabConfig) {
        this.tabNode = tabNode;
        this.tabParam = tabConfig;

    }

}
