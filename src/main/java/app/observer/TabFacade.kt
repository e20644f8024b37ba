/*
 * Presents one container tab as a PagerTreeView, splitting the work between two backing objects:
 * read-only child and param queries go to tabInfo, which also serves as the TreeNode delegate.
 * Child-list edits, selection switches and listener registries go through tabNode. Every edit
 * changes tabNode.childrenNodes directly and then calls diffHelper.notifyListeners, so tree
 * listeners see the result of each edit. Four observable pager settings collect values from
 * construction onward and reach the pager only after setViewHolder subscribes the controller.
 * Until then, controller-backed getters return null or -1 and removeItemAt does nothing.
 */
package app.observer

import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.view.ScrollStrategy
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import builder.TabBuilder
import app.config13.Lookup
import app.config13.TracedStore
import app.config13.ValueSource
import control.TabDecor
import control.TabStyle
import app.timing.ObservableValue
import bb1.TabListenerRegistry
import bb1.TabPageListener
import app.tab4.PrimaryTabInfo
import app.tab4.TabContainerController
import app.tab4.TabSwitchReason
import app.tree.view.PagerTreeView
import app.tree.view.Tab
import app.tree.view.TabInfo
import app.tree.view.TreeListener
import app.tree.view.TreeNode

/**
 * Member calls not written out in the body go to tabInfo through the TreeNode delegation.
 */
class TabFacade(
    private val tabInfo: ContainerTab,
    private val tabNode: ContainerTab2,
) : PagerTreeView, TreeNode by tabInfo {

    /**
     * Stays null until setViewHolder is called; each read below uses a safe call, so a missing
     * controller gives a fallback result rather than an exception.
     */
    var controller: TabContainerController? = null

    /**
     * What the atomic tabs' delegates get when they make their pages: the container's params.
     */
    val createParams: Any get() = tabInfo.store.params

    /**
     * Written only by setScrollable and pushed to the controller through BooleanSubscriber; unlike
     * the three values below, it is not seeded from the tab context store and starts as false.
     */
    private val selectedState: ObservableValue<Boolean> = ObservableValue(false, true)

    /**
     * Starts as null and is immediately updated with the store's scroll strategy, so the config
     * value is already held before any controller subscribes.
     */
    private val scrollStrategy: ObservableValue<ScrollStrategy?> = ObservableValue<ScrollStrategy?>(null, true).also {
        it.update(tabNode.getTabContext().store.scrollStrategy)
    }

    /**
     * Seeded from the store's position; setCurrentPosition overwrites it, and getDefaultIndex
     * reads whatever value it holds at that moment.
     */
    private val position: ObservableValue<Int> = ObservableValue(0, true).also {
        it.update(tabNode.getTabContext().store.position)
    }

    private val icon: ObservableValue<Drawable?> = ObservableValue<Drawable?>(null, true).also {
        it.update(tabNode.getTabContext().store.background)
    }

    /**
     * Comes from tabNode and is unrelated to the private selectedState field above.
     */
    override fun getSelectionState(): ObservableValue<PrimaryTabInfo> = tabNode.selectedState

    override fun getContentBounds(): Rect? = controller?.viewPagerProvider?.getContentBounds()

    override fun getTitle(): String? = controller?.viewPagerProvider?.getPageName()

    /**
     * Returns the same value as getSelectedFragment: the fragment of tabNode's current child.
     */
    override fun getCurrentFragment(): Fragment? = tabNode.getCurrentChild().getFragment()

    override fun getLayoutState(): Lookup = tabNode.getTabCache()

    override fun getTreeController(): TabStyle = tabNode.getTabHostState()

    override fun getTabModel(): ValueSource = tabNode.getPageSwitcher()

    override fun getAdapterState(): TabListenerRegistry = tabNode.getEventDispatcher()

    override fun getSelectedFragment(): Fragment? = tabNode.getCurrentChild().getFragment()

    /**
     * Returns -1 when there is no controller or the adapter is null, so callers must treat -1 as
     * "no pager yet".
     */
    override fun getCurrentPosition(): Int = controller?.tabPagerAdapter?.getSelectedIndex() ?: -1

    /**
     * Returns -1f as the no-pager fallback, matching getCurrentPosition.
     */
    override fun getOffset(): Float = controller?.tabPagerAdapter?.getPositionOffset() ?: -1f

    override fun getEventBus(): TracedStore = tabNode.pageSwitcher

    override fun getRootNode(): TreeNode = tabInfo

    override fun getTreeView(): TabDecor = tabNode.getActionHandler()

    override fun isSelected(): Boolean = tabInfo.isSelected()

    override fun isActive(): Boolean = tabInfo.isActive()

    override fun getChildCount(): Int = tabInfo.getChildCount()

    override fun getChildAt(itemIndex: Int): Tab = tabInfo.getChildAt(itemIndex)

    override fun findChildByTag(tabId: String): Tab? = tabInfo.findChildByTag(tabId)

    /**
     * These listeners are notified after every child-list edit in this class, including
     * insertItem, setItems, replaceRange and the removal in isSelectable.
     */
    override fun addTreeListener(observer: TreeListener) {
        tabNode.diffHelper.listeners.add(observer)
    }

    /**
     * Only stores the flag; the controller acts on it once setViewHolder has subscribed.
     */
    override fun setScrollable(visible: Boolean) {
        this.selectedState.update(visible)
    }

    override fun containsItem(tab: TabInfo): Boolean = tabInfo.containsItem(tab)

    override fun requireNode(id: TabInfo): Tab = tabInfo.requireNode(id)

    override fun hasItem(id: TabInfo): Boolean = tabInfo.hasItem(id)

    override fun appendItems(params: List<TabBuilder>) = tabNode.updateTabs(params)

    /**
     * Adds through addPageListener, while removeStateListener removes straight from the
     * pageListeners collection.
     */
    override fun addStateListener(listener: TabPageListener) = getAdapterState().addPageListener(listener)

    override fun hasTag(type: String): Boolean = tabInfo.hasTag(type)

    // Removes the child with the given identifier, moving the selection to a neighbour first if it was selected.
    override fun isSelectable(identifier: TabInfo): Boolean {
        // Returns false without side effects when no child has this identifier.
        val result = tabNode.findChildById(identifier) ?: return false
        // Moves the selection before removing the node; at index 0 it moves to position 1, which
        // becomes index 0 once the removal is done. Example: removing the selected child at index
        // 3 first switches to 2, and that neighbour keeps index 2.
        if (result.getId() == tabNode.getSelectedTabId()) {
            val index = tabNode.childrenNodes.indexOf(result)
            tabNode.switchByPosition(if (index == 0) 1 else index - 1, false, TabSwitchReason.FACTORY.create("removeChild = $identifier").build())
        }
        // Order matters: unlink from the list, destroy the node, run tabNode's removal hook, then
        // notify listeners once.
        tabNode.childrenNodes.remove(result)
        result.destroy()
        tabNode.onChildRemoved()
        tabNode.diffHelper.notifyListeners()
        return true
    }

    override fun hasChildWithTag(type: String): Boolean = tabInfo.hasChildWithTag(type)

    override fun getSelectedChildId(): TabInfo = tabInfo.getSelectedChildId()

    override fun indexOfItem(id: TabInfo): Int = tabInfo.indexOfItem(id)

    override fun setScrollStrategy(strategy: ScrollStrategy?) {
        scrollStrategy.update(strategy)
    }

    override fun setBackground(background: Drawable?) {
        icon.update(background)
    }

    override fun setCurrentPosition(position: Int) {
        this.position.update(position)
    }

    override fun removeTreeListener(observer: TreeListener) {
        tabNode.diffHelper.listeners.remove(observer)
    }

    override fun <T> getParam(key: String): T? = tabInfo.getParam<T>(key)

    override fun removeStateListener(listener: TabPageListener) {
        getAdapterState().pageListeners.remove(listener)
    }

    override fun findNodeBefore(id: TabInfo): Tab? = tabInfo.findNodeBefore(id)

    override fun selectPosition(
        position: Int,
        selectStateChangedInfo: TabSwitchReason?
    ): Boolean {
        // The same as scrollToPosition with immediately set to false.
        return scrollToPosition(position, false, selectStateChangedInfo)
    }

    override fun setParam(key: String, param: Any) = tabInfo.setParam(key, param)

    override fun insertItem(index: Int, builder: TabBuilder) {
        // The node is placed in the list first and then registered through addChild, before
        // listeners are notified.
        val result = tabNode.getNodeFactory().create(builder, false)
        tabNode.childrenNodes.add(index, result)
        tabNode.addChild(result)
        tabNode.diffHelper.notifyListeners()
    }

    override fun replaceAll(tabIds: List<TabInfo>, builderCreator: (TabInfo) -> TabBuilder) {
        // childCount comes from tabInfo while the range indexes tabNode.childrenNodes, so the two
        // counts must agree.
        return replaceRange(0, childCount, tabIds, builderCreator)
    }

    override fun scrollToPosition(
        position: Int,
        immediately: Boolean,
        selectStateChangedInfo: TabSwitchReason?
    ): Boolean {
        return tabNode.switchByPosition(position, immediately, selectStateChangedInfo)
    }

    override fun setItemSelected(childTabId: TabInfo, scroll: Boolean, reason: TabSwitchReason?): Boolean {
        return tabNode.switchTab(childTabId, scroll, reason)
    }

    override fun selectItem(
        childTabIdentifier: TabInfo,
        selectStateChangedInfo: TabSwitchReason?
    ): Boolean {
        // The same as setItemSelected with scroll set to false.
        return setItemSelected(childTabIdentifier, false, selectStateChangedInfo)
    }

    override fun moveItem(containerId: TabInfo, childId: TabInfo, scroll: Boolean, reason: TabSwitchReason?): Boolean {
        // Returns false when no child has containerId or the child is not a container; otherwise
        // the inner return exits moveItem with the nested container's switch result.
        return tabNode.findChildById(containerId)?.takeIf {it.isContainer() }?.run {
            return asContainer().switchTab(childId, scroll, reason)
        } ?: false
    }

    // Replaces the children in [startIndex, endIndex) with nodes for tabIds, reusing existing nodes with matching ids.
    override fun replaceRange(
        startIndex: Int,
        endIndex: Int,
        tabIds: List<TabInfo>,
        builderCreator: (TabInfo) -> TabBuilder
    ) {
        // A copy is needed because childrenNodes is reordered inside the loop, which would disturb
        // a live subList view.
        val oldTabs = ArrayList(tabNode.childrenNodes.subList(startIndex, endIndex))
        var indexToInsert = startIndex
        // Example: children [A,B,C,D] with replaceRange(1,3,[C,X]) gives oldTabs [B,C]; C moves to
        // index 1, giving [A,C,B,D]; X is created at index 2, giving [A,C,X,B,D]; the leftover B
        // is removed below, leaving [A,C,X,D].
        tabIds.forEach { tab ->
            val matched = oldTabs.find {it.getId() == tab }
            if (matched != null) {
                tabNode.childrenNodes.remove(matched)
                tabNode.childrenNodes.add(indexToInsert, matched)
                oldTabs.remove(matched)
            } else {
                val node = tabNode.getNodeFactory().create(builderCreator(tab), false)
                tabNode.childrenNodes.add(indexToInsert, node)
                tabNode.addChild(node)
            }
            indexToInsert += 1
        }
        // If the selected child is among the dropped nodes, the selection moves before they are
        // removed: to startIndex, or to startIndex - 1 when nothing was inserted.
        if (oldTabs.isNotEmpty()) {
            val found = oldTabs.find { it.getId() == tabNode.getSelectedTabId() }
            if (found != null) {
                tabNode.switchByPosition(if (tabIds.isEmpty()) startIndex - 1 else startIndex, false, TabSwitchReason.FACTORY.create("replaceChildren =$tabIds").build())
            }
        }
        // Leftover nodes are unlinked and destroyed, and listeners are notified once for the whole
        // replacement.
        oldTabs.forEach {
            tabNode.childrenNodes.remove(it)
            it.destroy()
        }
        tabNode.diffHelper.notifyListeners()
    }

    override fun removeParam(key: String) = tabInfo.removeParam(key)

    // Releases the cached fragment at the given pager position and detaches its view from the container.
    override fun removeItemAt(index: Int) {
        // Returns quietly when there is no controller or adapter yet, and ignores indexes outside
        // the adapter's items.
        val viewPager = controller ?: return
        val pagerAdapter = viewPager.viewPagerProvider.getAdapter() ?: return
        val viewGroup = viewPager.viewPagerProvider.getContainer()
        if (index >= 0 && index < pagerAdapter.items.size) {
            val fragmentTransaction = pagerAdapter.transactionProvider.get()
            val fragmentInfoRegistry = pagerAdapter.itemCache
            val value = pagerAdapter.items[index] as Any
            // Does nothing when no fragment is cached for this item.
            val dataSourceObjectV1 = fragmentInfoRegistry.find(value)
            if (dataSourceObjectV1 != null) {
                // The fragment removal is queued in the transaction; the view is detached and the
                // adapter and cache are updated before commitNowAllowingStateLoss runs it
                // synchronously, even after state has been saved.
                fragmentTransaction.remove(dataSourceObjectV1.fragment())
                if (dataSourceObjectV1.fragment().view != null) {
                    viewGroup.removeView(dataSourceObjectV1.fragment().view)
                }
                pagerAdapter.removeFragment(
                    viewGroup,
                    dataSourceObjectV1.fragmentInfo(),
                    dataSourceObjectV1.fragment()
                )
                pagerAdapter.itemCache.remove(dataSourceObjectV1.fragment())
                fragmentTransaction.commitNowAllowingStateLoss()
                pagerAdapter.itemCache.trim()
                // Clears the adapter's primary-fragment reference if it pointed at the released
                // fragment.
                if (pagerAdapter.currentPrimaryFragment === dataSourceObjectV1.fragment()) {
                    pagerAdapter.currentPrimaryFragment = null
                }
                pagerAdapter.logDebug(
                    "releaseFragment, position = $index , fragmentInfo = "
                            + "${dataSourceObjectV1.fragmentInfo()} fragment = ${dataSourceObjectV1.fragment()}"
                )
            }
        }
    }

    override fun setItems(builders: List<TabBuilder>) {
        // Appends after any existing children without clearing them, then notifies once for the
        // whole batch.
        builders.forEach { builder ->
            val child = tabNode.getNodeFactory().create(builder,false)
            tabNode.childrenNodes.add(child)
            tabNode.addChild(child)
        }
        tabNode.diffHelper.notifyListeners()
    }

    override fun addItem(builder: TabBuilder) = insertItem(tabNode.childrenNodes.size, builder)

    /**
     * The controller keeps the pager in step with this view: the swipe switch, the page, the
     * background and the scroll strategy reach its pager from now on, each with its value now.
     */
    fun setViewHolder(controller: TabContainerController) {
        // The controller is assigned before the subscriptions, so controller-backed getters work
        // by the time values are delivered.
        this.controller = controller
        selectedState.subscribe(BooleanSubscriber<Boolean>(controller))
        position.subscribe(IntSubscriber<Int>(controller))
        icon.subscribe(DrawableSubscriber<Drawable?>(controller))
        scrollStrategy.subscribe(ScrollStrategySubscriber<ScrollStrategy?>(controller))
    }

    /**
     * The page the container's config starts on.
     */
    fun getDefaultIndex(): Int = position.value ?: 0

    /**
     * Pager listeners live in the same tabNode event dispatcher that getAdapterState returns.
     */
    override fun addPageChangeListener(listener: ViewPager.OnPageChangeListener) =
        getAdapterState().addViewPagerListener(listener)

    override fun removePageChangeListener(listener: ViewPager.OnPageChangeListener) =
        getAdapterState().removeViewPagerListener(listener)
}
