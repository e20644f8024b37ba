/*
 * Mirrors a ViewPager's paging into a tree of tabs: the listener registered at construction turns
 * pager callbacks into scrollState, selectedIndex and positionOffset, and updateTabTransition and
 * selectTab turn those into notifications. Each notification goes to the listeners held by the
 * facade's adapter state, down into the affected tabs through applyTabOffset, and up to the parent
 * controller's adapter only while this container is itself selected. A selection is committed only
 * when forced or when the pager is idle; during a drag it waits until the scroll state returns to
 * idle.
 */
package app.tab4

import androidx.viewpager.widget.ViewPager
import app.tabs2.AtomicTab
import com.kwai.kcube.communication.upward.impl.ChildStateReaderImpl
import com.kwai.robust.PatchProxy
import app.pager.ViewPagerProvider
import app.observer.TabFacade
import app.tree.view.Tab
import app.lazy.TabChild

class TabPageController(
        @JvmField val containerManager: TabContainerController,
        @JvmField val tabController: TabFacade,
        @JvmField val viewPagerProvider: ViewPagerProvider
) {

    /**
     * Last state the pager reported; selectTab reads it to decide whether to commit a selection
     * now or wait for idle.
     */
    @JvmField
    var scrollState: Int = ViewPager.SCROLL_STATE_IDLE
    /**
     * Index of the left page of the pair on screen; positionOffset is how far the view has moved
     * from it toward the next page.
     */
    @JvmField
    var selectedIndex = 0
    @JvmField
    var positionOffset = 0f

    /**
     * Previously selected position, which selectTab uses to send deselect notifications for the
     * page being left.
     */
    private var lastSelectedPosition = 0

    @JvmField
    val selectionTracker = TabSelection()
    @JvmField
    val pageChangeListener = PageChangeListener()

    /**
     * pageChangeListener is declared above this block, so it is already built when it is
     * registered here.
     */
    init {
        viewPagerProvider.addOnPageChangeListener(pageChangeListener)
    }

    fun getSelectedIndex(): Int = selectedIndex
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun getPositionOffset(): Float = positionOffset
    fun setPositionOffset(offset: Float) {
        positionOffset = offset
    }

    /**
     * Announces selectedIndex to page and atomic tab listeners, then repeats it to the parent
     * adapter when this container is selected, so the selection climbs the tab tree.
     */
    fun notifyTabSelected() {
        if (PatchProxy.applyVoid(this, TabPageController::class.java, "6")) {
            return
        }
        val activeTab = containerManager.getTab(selectedIndex)
        for (listener in tabController.getAdapterState().getPageListeners()) {
            listener.onPageSelected(activeTab.getNode(), selectedIndex)
        }
        for (listener in tabController.getAdapterState().getAtomicTabListeners()) {
            listener.onAtomicTabSelected(activeTab.getAtomicTab().getTab(), activeTab.getNode())
        }
        if (containerManager.isCurrentSelected()) {
            containerManager.getParentController()?.getAdapter()
                ?.notifyTabShown(activeTab.getAtomicTab(), containerManager.getContainerTabNode())
        }
    }

    fun updateTabTransition() {
        if (PatchProxy.applyVoid(this, TabPageController::class.java, "1")) {
            return
        }
        val position = selectedIndex
        val offset = positionOffset

        val tabA = containerManager.getTab(position)
        // With no next page after the last one (position at depth - 1), both ends are the same
        // tab: with depth 3, position 2 gives tabA = tabB = tab 2 and indexB = 2, while position 0
        // gives tabs 0 and 1.
        val tabB = if (position >= tabController.getDepth() - 1) tabA else containerManager.getTab(position + 1)

        val indexA = position
        val indexB = if (position >= tabController.getDepth() - 1) position else position + 1

        // The child state reader learns the left index before any listener runs.
        val stateReader = containerManager.getContainerTabNode().getChildStateReader()
        stateReader.setCurrentIndex(position)

        // The body runs unless a patch is supported and reports that it handled the call.
        if (!PatchProxy.isSupport(TabPageController::class.java) || 
            !PatchProxy.applyVoid(arrayOf(tabA, tabB, indexA, indexB, offset), this, TabPageController::class.java, "2")) {
            
            val atomicTabA = tabA.getAtomicTab()
            val atomicTabB = tabB.getAtomicTab()

            for (listener in tabController.getAdapterState().getPageListeners()) {
                listener.onInteractiveScroll(tabA.getNode(), tabB.getNode(), indexA, indexB, offset)
            }
            for (listener in tabController.getAdapterState().getAtomicTabListeners()) {
                listener.onAtomicTabInteracting(atomicTabA.getTab(), atomicTabB.getTab(), tabA.getNode(), tabB.getNode(), offset)
            }
            if (containerManager.isCurrentSelected()) {
                containerManager.getParentController()?.getAdapter()?.notifyTabScrolled(
                    atomicTabA, atomicTabB, containerManager.getContainerTabNode(), offset
                )
            }

            // Every tab the tracker returns first gets offset 0 and index 1, before the current
            // pair receives its own values below.
            val activeTabs = selectionTracker.getActiveTabs(tabA, tabB)
            activeTabs.forEach { tab ->
                applyTabOffset(tab, tab.getAtomicTab().getTab(), 0f, 1)
            }

            // The ends get complementary offsets: at offset 0.3, tabA gets 0.7 with index 1 and
            // tabB's Tab, and tabB gets 0.3 with index 0 and tabA's Tab. When both ends are one
            // tab, only the first call runs, so that tab gets one offset.
            applyTabOffset(tabA, atomicTabB.getTab(), 1f - offset, 1)
            if (tabA != tabB) {
                applyTabOffset(tabB, atomicTabA.getTab(), offset, 0)
            }

            // The tracker records the current pair only after the offsets are sent.
            selectionTracker.updateSelection(tabA, tabB)
        }
    }

    /**
     * Leaf tabs dispatch the offset to their own listener registry; other tabs pass it to their
     * nested container, which carries it further down the tree.
     */
    fun applyTabOffset(tab: TabChild, tabPage: Tab, offset: Float, index: Int) {
        if (PatchProxy.isSupport(TabPageController::class.java) && 
            PatchProxy.applyVoidFourRefs(tab, tabPage, offset, index, this, TabPageController::class.java, "3")) {
            return
        }
        if (tab.isLeaf()) {
            tab.getAtomic().getListenerRegistry().dispatchScroll(tabPage, offset, index)
        } else {
            tab.getTabContainer().onTabOffsetChanged(tabPage, offset, index)
        }
    }

    /**
     * Unlike notifyTabSelected, this notifies the listeners of the container node's event
     * dispatcher rather than the facade's adapter state, then climbs to the parent adapter in the
     * same way.
     */
    fun notifyTabShown(tab: AtomicTab, tabChild: TabChild) {
        if (PatchProxy.applyVoidTwoRefs(tab, tabChild, this, TabPageController::class.java, "9")) {
            return
        }
        val listeners = containerManager.getContainerTabNode().getEventDispatcher().getAtomicTabListeners()
        for (listener in listeners) {
            listener.onAtomicTabSelected(tab.getTab(), tabChild.getNode())
        }
        if (containerManager.isCurrentSelected()) {
            containerManager.getParentController()?.getAdapter()
                ?.notifyTabShown(tab, containerManager.getContainerTabNode())
        }
    }

    fun notifyTabHidden(tab: AtomicTab, tabChild: TabChild) {
        if (PatchProxy.applyVoidTwoRefs(tab, tabChild, this, TabPageController::class.java, "8")) {
            return
        }
        val listeners = containerManager.getContainerTabNode().getEventDispatcher().getAtomicTabListeners()
        for (listener in listeners) {
            listener.onAtomicTabDeselected(tab.getTab(), tabChild.getNode())
        }
        if (containerManager.isCurrentSelected()) {
            containerManager.getParentController()?.getAdapter()
                ?.notifyTabHidden(tab, containerManager.getContainerTabNode())
        }
    }

    /**
     * Sends deselect notifications for the page being left, then commits position as selected only
     * if force is true or the pager is idle.
     */
    fun selectTab(position: Int, force: Boolean) {
        if (PatchProxy.applyVoidIntBoolean(TabPageController::class.java, "4", this, position, force)) {
            return
        }

        // The last selection may be gone after the tabs changed; then the new position stands in.
        val previousPosition = if (lastSelectedPosition < tabController.getDepth()) lastSelectedPosition else position
        // If the depth fell to 2 while lastSelectedPosition was 3, previousPosition becomes the
        // new position, so that page is deselected and then reselected.
        lastSelectedPosition = position
        val currentTab = containerManager.getTab(previousPosition)

        // A patch may replace the deselect block; the commit below still runs either way.
        if (!PatchProxy.applyVoidObjectInt(TabPageController::class.java, "5", this, currentTab, position)) {
            for (listener in tabController.getAdapterState().getPageListeners()) {
                listener.onPageDeselected(currentTab.getNode(), previousPosition)
            }
            for (listener in tabController.getAdapterState().getAtomicTabListeners()) {
                listener.onAtomicTabDeselected(currentTab.getAtomicTab().getTab(), currentTab.getNode())
            }
            if (containerManager.isCurrentSelected()) {
                containerManager.getParentController()?.getAdapter()
                    ?.notifyTabHidden(currentTab.getAtomicTab(), containerManager.getContainerTabNode())
            }
        }

        // Reselecting the current position, when committed, sends both a deselect and a select for
        // that page.
        if (force || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            selectedIndex = position
            val stateReader = containerManager.getContainerTabNode().getChildStateReader()
            stateReader.setCurrentIndex(selectedIndex)
            notifyTabSelected()
        }
    }

    /**
     * The same node is passed as both nodes to the atomic tab listeners; the scroll then climbs to
     * the parent adapter while this container is selected.
     */
    fun notifyTabScrolled(tabA: AtomicTab, tabB: AtomicTab, tabNode: TabChild, offset: Float) {
        if (PatchProxy.isSupport(TabPageController::class.java) && 
            PatchProxy.applyVoidFourRefs(tabA, tabB, tabNode, offset, this, TabPageController::class.java, "7")) {
            return
        }

        for (listener in tabController.getAdapterState().getAtomicTabListeners()) {
            listener.onAtomicTabInteracting(tabA.getTab(), tabB.getTab(), tabNode.getNode(), tabNode.getNode(), offset)
        }

        if (containerManager.isCurrentSelected()) {
            containerManager.getParentController()?.getAdapter()
                ?.notifyTabScrolled(tabA, tabB, containerManager.getContainerTabNode(), offset)
        }
    }

    /**
     * Turns pager callbacks into this controller's state, then forwards each callback to the
     * facade's ViewPager listeners.
     */
    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        /**
         * The last values fed into updateTabTransition; starting at -1 makes the first
         * onPageScrolled differ and run an update.
         */
        @JvmField
        var lastPosition = -1
        @JvmField
        var lastOffset = -1f
        @JvmField
        var lastPageCount = -1

        override fun onPageSelected(position: Int) {
            if (PatchProxy.applyVoidInt(PageChangeListener::class.java, "3", this, position)) {
                return
            }
            // Not forced, so while the pager drags or settles only the deselect part runs.
            selectTab(position, false)
            for (listener in tabController.getAdapterState().getViewPagerListeners()) {
                listener.onPageSelected(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (PatchProxy.applyVoidInt(PageChangeListener::class.java, "1", this, state)) {
                return
            }

            // Stored first so that selectTab and onPageScrolled see the new state.
            scrollState = state
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                val actualPosition = viewPagerProvider.getCurrentItem()
                // A leftover offset, or an index that differs from the pager's current item, is
                // reset and replayed through updateTabTransition with offset 0, so no tab stays
                // partway through a transition.
                if (positionOffset != 0f || selectedIndex != actualPosition) {
                    selectedIndex = actualPosition
                    positionOffset = 0f
                    updateTabTransition()
                }
                // Sent on every idle, which completes any selection that selectTab deferred during
                // the scroll.
                notifyTabSelected()
            }

            for (listener in tabController.getAdapterState().getViewPagerListeners()) {
                listener.onPageScrollStateChanged(state)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (PatchProxy.isSupport(PageChangeListener::class.java) && 
                PatchProxy.applyVoidThreeRefs(position, positionOffset, positionOffsetPixels, this, PageChangeListener::class.java, "2")) {
                return
            }

            // With depth 3, a reported position of 5 is clamped to 2.
            val clampedPosition = if (position >= tabController.getDepth()) {
                tabController.getDepth() - 1
            } else {
                position
            }

            // The last page has no next page to move toward, so its offset is forced to 0.
            val adjustedOffset = if (clampedPosition == tabController.getDepth() - 1) {
                0f
            } else {
                positionOffset
            }

            // When idle, the pager's current item is used instead of the reported position.
            val finalPosition = if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                viewPagerProvider.getCurrentItem()
            } else {
                clampedPosition
            }

            // Offsets below the threshold count as settled.
            val normalizedOffset = when {
                scrollState == ViewPager.SCROLL_STATE_IDLE -> 0f
                adjustedOffset < 0.0001f -> 0f
                else -> adjustedOffset
            }

            // The page count is part of the key, so a depth change reruns the transition even when
            // position and offset are unchanged; exact repeats are skipped.
            if (lastPosition != finalPosition || lastOffset != normalizedOffset || lastPageCount != tabController.getDepth()) {
                lastPosition = finalPosition
                lastOffset = normalizedOffset
                lastPageCount = tabController.getDepth()

                setSelectedIndex(finalPosition)
                setPositionOffset(normalizedOffset)
                updateTabTransition()
            }

            // Listeners get the raw, unclamped values the pager reported.
            for (listener in tabController.getAdapterState().getViewPagerListeners()) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }
    }
}
