/*
 * Watches a RecyclerView behind a React Native list and turns its scroll callbacks into JS events
 * and list-side effects. onScrollStateChanged pauses or resumes the Fresco image pipeline, emits
 * onScrollStart and onScrollEnd from changes of the stored scrollState, and at the start edge runs
 * checkLoadMore. onScrolled records the direction, runs checkLoadMore, reports onVisibleChange and
 * rebuilds or hides the sticky header held by the adapter's list view. checkLoadMore emits
 * onReachedEnd near the end of the data, spaced by lastLoadMoreTime and gated by hasMore and
 * loadingMore, and may append a loading item to the adapter. Nearly every method first offers its
 * work to PatchProxy and uses that outcome instead of the code below whenever it returns something
 * other than the PatchProxyResult class marker or reports the call as handled.
 */
package app.bridge2

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.collections.ArraysKt
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.kwai.kds.list.KdsRecycleListView
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

/**
 * Holds per-list scroll state in its fields, so sharing one instance between lists would mix their
 * positions and flags.
 */
class KdsScrollListener(val reactContext: ReactContext) : RecyclerView.OnScrollListener() {

    /**
     * Looked up from reactContext on each access rather than cached; every event below goes
     * through it with viewTag as the target.
     */
    val eventEmitter: RCTEventEmitter
        get() {
            val result = PatchProxy.apply(this, KdsScrollListener::class.java, "13")
            if (result != PatchProxyResult::class.java) {
                return result as RCTEventEmitter
            }
            return this.reactContext.getJSModule(RCTEventEmitter::class.java)
        }

    /**
     * Target of every receiveEvent call; events are still sent while it keeps the default -1.
     */
    var viewTag: Int = -1  // 列表viewTag

    /**
     * Set when onReachedEnd fires; while true, checkLoadMore sends no further request, and it is
     * cleared here only when showLoadingView is false.
     */
    var loadingMore = false
    /**
     * Count of items after the last visible one below which a load is requested: 50 items with
     * position 42 last visible leaves 8, which is under 10.
     */
    var loadMoreThreshold = 10 // 加载更多阈值
    /**
     * elapsedRealtime of the last request; a new one needs more than 200 ms since then.
     */
    var lastLoadMoreTime = 0L // 加载更多时间间隔制
    var hasMore = true  // 是否可以加载更多
    /**
     * Set on the move away from idle and cleared on the return to idle, together with
     * onScrollStart and onScrollEnd.
     */
    var scrolling = false // 是否在滚动中
    var hasPendingFlag = false

    /**
     * When false, scroll states leave the Fresco pipeline untouched.
     */
    var pauseImagesOnScroll = true
    /**
     * Set from dy in onScrolled and forced true at the start edge in onScrollStateChanged;
     * checkLoadMore does nothing while it is false.
     */
    var scrollingDown = false
    /**
     * Holds the previous state until the end of onScrollStateChanged, so start and end detection
     * compare the old state with the new one.
     */
    var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE // 上一次滚动过程状态

    /**
     * Shared by visibility reporting and the sticky-header code; it is updated only in the sticky
     * section, after the visibility comparison has used it.
     */
    var lastFirstVisible: Int = -1 // 上一次第一个显示的条目位置
    var lastLastVisible: Int = -1 // 上一次最后显示的条目位置
    /**
     * Enables onVisibleChange, which adds a last-visible lookup to every onScrolled.
     */
    var reportVisibleChange = false // 是否上报列表可见位置的变化
    /**
     * Used to add the loading footer and, for staggered grids, to relayout the refresh layout.
     */
    var listView: KdsRecycleListView? = null

    /**
     * When false, onScrolled stops after tracking the first visible position.
     */
    var hasStickyHeader = false // 是否有吸顶cell
    var showLoadingView = false // 是否展示loading view

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.applyVoidObjectInt(KdsScrollListener::class.java, "2", this, recyclerView, newState)) {
            return
        }
        // Images keep loading while the user drags or the list rests, and the pipeline pauses only
        // while a fling settles.
        if (pauseImagesOnScroll
            && !PatchProxy.applyVoidInt(KdsScrollListener::class.java, "3", this, newState)
        ) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING ->  // 当屏幕停止滚动或者手指拖动时，加载图片(Resume Proccess Requests)
                    Fresco.getImagePipeline().resume()
                RecyclerView.SCROLL_STATE_SETTLING ->
                    // 当正在滚动时，停止加载图片(pause Proccess Requests)
                    Fresco.getImagePipeline().pause()
            }
        }
        // Only a move away from idle counts, so going from dragging to settling does not emit a
        // second start.
        if (scrollState != newState && scrollState == RecyclerView.SCROLL_STATE_IDLE
            && !PatchProxy.applyVoid(this, KdsScrollListener::class.java, "14")
        ) {
            // 开始滚动
            scrolling = true
            eventEmitter.receiveEvent(
                viewTag,
                "onScrollStart",
                null
            )
        }
        // Any non-idle state that returns to idle ends the scroll, whether it was a drag or a
        // settle.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE
            && !PatchProxy.applyVoid(this, KdsScrollListener::class.java, "15")
        ) {
            // 滚动结束
            scrolling = false
            eventEmitter.receiveEvent(
                viewTag,
                "onScrollEnd",
                null
            )
        }

        // True only when a vertical layout cannot scroll toward its start, meaning the list sits
        // at its top.
        val verticalResult = PatchProxy.applyOneRefs(recyclerView, this, KdsScrollListener::class.java, "4")
        val atVerticalStart = if (verticalResult != PatchProxyResult::class.java) {
            verticalResult as Boolean
        } else {
            val manager = recyclerView.layoutManager
            manager != null && manager.canScrollVertically() && !recyclerView.canScrollVertically(-1)
        }
        // Forcing the direction at the start edge lets a short list pass checkLoadMore: 5 items
        // with position 4 last visible leaves 1, under the threshold of 10.
        if (atVerticalStart) {
            scrollingDown = true
            checkLoadMore(recyclerView)
        } else {
            // Same edge test for horizontal layouts, run only when the vertical one fails.
            val horizontalResult = PatchProxy.applyOneRefs(recyclerView, this, KdsScrollListener::class.java, "5")
            val atHorizontalStart = if (horizontalResult != PatchProxyResult::class.java) {
                horizontalResult as Boolean
            } else {
                val manager = recyclerView.layoutManager
                manager != null && manager.canScrollHorizontally() && !recyclerView.canScrollHorizontally(-1)
            }
            if (atHorizontalStart) {
                scrollingDown = true
                checkLoadMore(recyclerView)
            }
        }
        // Stored last so that both transition checks above saw the previous state.
        scrollState = newState
    }


    /**
     * Requests the next page when the last visible item is within loadMoreThreshold of itemCount,
     * the user is moving toward the end and more than 200 ms have passed since the last request.
     */
    private fun checkLoadMore(recyclerView: RecyclerView) {
        if (PatchProxy.applyVoidOneRefs(recyclerView, this, KdsScrollListener::class.java, "11")) {
            return
        }
        if (!hasMore) {
            KdsLog.info("KdsList 没有更多数据，不触发加载更多")
            return
        }
        // A missing layout manager, or no attached children, means nothing is checked.
        val manager = recyclerView.layoutManager ?: return
        if (manager.childCount > 0 && scrollingDown) {
            val totalItemCount = manager.itemCount
            val lastVisiblePosition = findLastVisibleItemPosition(manager)
            // The comparison is strict: 40 items with position 30 last visible leaves 10, which is
            // not less than 10, so no load is requested.
            val less = (totalItemCount - lastVisiblePosition < loadMoreThreshold)
            val curTime = SystemClock.elapsedRealtime()
            val elapsed = curTime - lastLoadMoreTime
            val enoughTime = elapsed > 200
            // loadingMore blocks repeats, and the time gate spaces out calls that arrive from both
            // onScrolled and onScrollStateChanged during one gesture.
            if (less && enoughTime && hasMore && !loadingMore) {
                // 最后一项可见
                loadingMore = true
                KdsLog.info("KdsList 触发加载更多... $totalItemCount $lastVisiblePosition $loadMoreThreshold")
                lastLoadMoreTime = SystemClock.elapsedRealtime()
                if (!PatchProxy.applyVoid(this, KdsScrollListener::class.java, "16")) {
                    eventEmitter.receiveEvent(viewTag, "onReachedEnd", null)
                }
                // With the footer enabled, loadingMore stays true after this call, so no further
                // onReachedEnd is sent from here.
                if (showLoadingView) {
                    // 展示loading view
                    listView?.let { kdsListView ->
                        if (!PatchProxy.applyVoid(kdsListView, KdsRecycleListView::class.java, "28")
                            && !kdsListView.adapter.isLoadingViewShown()
                        ) {
                            // Reached only when the adapter reports no loading view shown, so
                            // repeated triggers don't stack loading items.
                            val adapter = kdsListView.adapter
                            if (!PatchProxy.applyVoid(adapter, KdsListViewAdapter::class.java, "37")) {
                                adapter.showingLoadingView = true
                                // size is read before the add, so it is the new item's index: with
                                // 20 items the footer lands at 20 and notifyItemInserted(20)
                                // reports that slot.
                                val size = adapter.items.size
                                adapter.items.add(adapter.createLoadingItem())
                                KdsLog.info("Tank [BL] show Loading Bottom View $size")
                                adapter.notifyItemInserted(size)
                                adapter.updateLoadingState(true)
                            }
                        }
                    }
                } else {
                    // Without a footer the flag is cleared at once, leaving only the 200 ms gap to
                    // space out requests.
                    loadingMore = false
                }
            }
        }
    }

    /**
     * Reads the adapter position from the last attached child's layout params instead of a
     * manager-specific query, so it works for any LayoutManager; no child or other params yield 0.
     */
    private fun findLastVisibleItemPosition(manager: RecyclerView.LayoutManager): Int {
        val result = PatchProxy.applyOneRefs(manager, this, KdsScrollListener::class.java, "12")
        if (result != PatchProxyResult::class.java) {
            return (result as Number).toInt()
        }
        val lastChild = manager.getChildAt(manager.childCount - 1)
        val lp = lastChild?.layoutParams as? RecyclerView.LayoutParams
        return lp?.viewAdapterPosition ?: 0
    }


    /**
     * Dispatches on the manager type: StaggeredGridLayoutManager gives one position per span,
     * which firstPosition reduces to one value, and any other manager gives -1.
     */
    private fun findFirstVisiblePosition(layoutManager: RecyclerView.LayoutManager): Int {
        val result = PatchProxy.applyOneRefs(layoutManager, this, KdsScrollListener::class.java, "9")
        if (result != PatchProxyResult::class.java) {
            return (result as Number).toInt()
        }
        return when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                layoutManager.findFirstVisibleItemPositions(null)?.let { ArraysKt.firstPosition(it) } ?: -1
            }

            is GridLayoutManager -> {
                layoutManager.o()
            }

            is LinearLayoutManager -> {
                layoutManager.o()
            }

            else -> -1
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.applyVoidObjectIntInt(KdsScrollListener::class.java, "6", this, recyclerView, dx, dy)) {
            return
        }
        // Only vertical movement sets the direction, so a horizontal scroll gives dy 0, clears
        // scrollingDown and checkLoadMore skips it.
        scrollingDown = dy > 0
        checkLoadMore(recyclerView)

        if (PatchProxy.applyVoidOneRefs(recyclerView, this, KdsScrollListener::class.java, "8")) {
            return
        }
        val layoutManager = recyclerView.layoutManager ?: return
        // Computed before both sections, which compare it with lastFirstVisible.
        val firstVisible = findFirstVisiblePosition(layoutManager)

        // 以下处理visible change 逻辑
        if (reportVisibleChange) {
            // Here the last position comes from manager-specific queries, unlike the child-based
            // findLastVisibleItemPosition used for load-more.
            val patchedLast = PatchProxy.applyOneRefs(layoutManager, this, KdsScrollListener::class.java, "10")
            val lastVisible: Int = if (patchedLast != PatchProxyResult::class.java) {
                (patchedLast as Number).toInt()
            } else when (layoutManager) {
                is StaggeredGridLayoutManager -> {
                    layoutManager.findLastVisibleItemPositions(null)?.let { ArraysKt.lastPosition(it) }
                        ?: -1
                }

                is GridLayoutManager -> {
                    layoutManager.a()
                }

                is LinearLayoutManager -> {
                    layoutManager.a()
                }
                else -> -1
            }

            // Sent only when either end moved: a range going from 3..9 to 4..9 emits first 4 and
            // last 9, and an unchanged range sends nothing.
            if (!PatchProxy.applyVoidIntInt(KdsScrollListener::class.java, "17", this, firstVisible, lastVisible)
                && (firstVisible != lastFirstVisible || lastVisible != lastLastVisible)
            ) {
                val params = Arguments.createMap()
                params.putInt("first", firstVisible)
                params.putInt("last", lastVisible)
                eventEmitter.receiveEvent(viewTag, "onVisibleChange", params)
            }
            // lastFirstVisible is left for the sticky section to update.
            if (lastLastVisible != lastVisible) lastLastVisible = lastVisible
        }

        // 以下处理吸顶cell逻辑
        if (lastFirstVisible != firstVisible || firstVisible == 0) {
            if (lastFirstVisible != firstVisible) {
                if (layoutManager is StaggeredGridLayoutManager) {
                    // Only staggered grids trigger the refresh-layout relayout.
                    listView?.relayoutRefreshLayout()
                }
                lastFirstVisible = firstVisible
            }

            if (!hasStickyHeader) return

            // Throws ClassCastException if the adapter is of any other type.
            val adapter = recyclerView.adapter as KdsListViewAdapter

            if (PatchProxy.applyVoidInt(KdsListViewAdapter::class.java, "19", adapter, firstVisible)) {
                return
            }

            // The list view is reached through the adapter's weak reference; a cleared reference
            // or a missing header container ends the work.
            val weakListView = adapter.listViewRef ?: return
            val listView = weakListView.get() ?: return

            val headerViewLayout = listView.headerViewLayout ?: return

            val patchedStick = PatchProxy.applyInt(KdsListViewAdapter::class.java, "18", adapter, firstVisible)
            val stickId: Int
            if (patchedStick == PatchProxyResult::class.java) {
                // Picks the last sticky position at or before the first visible one: with [0, 5,
                // 12] and firstVisible 8 that is 5, and with [5, 12] and firstVisible 3 it is -1.
                stickId = adapter.stickyPositions.lastOrNull { it <= firstVisible } ?: -1
                KdsLog.info("Tank modifyStickItemView :: stick position $stickId ${adapter.stickyPositions.indexOf(stickId)}")
            } else {
                stickId = (patchedStick as Number).toInt()
            }

            KdsLog.info("Tank modifyStickItemView :: f: ${firstVisible} s:${stickId} c:${adapter.currentStickyPosition}")
            // Nothing changes while the same sticky item governs the view, including -1 after the
            // header has already been hidden.
            if (stickId == adapter.currentStickyPosition) {
                KdsLog.warn("Tank modifyStickItemView :: isSameStickView $firstVisible")
                return
            }

            val patchedInvalid =
                PatchProxy.applyIntObject(KdsListViewAdapter::class.java, "24", adapter, stickId, headerViewLayout)
            val invalidStick: Boolean = if (patchedInvalid != PatchProxyResult::class.java) {
                patchedInvalid as Boolean
            } else if (stickId >= 0) {
                false
            } else {
                adapter.currentStickyPosition = -1
                headerViewLayout.visibility = View.GONE
                headerViewLayout.removeAllViews()
                true
            }
            if (invalidStick) {
                KdsLog.warn("Tank modifyStickItemView :: isInvalidStickVIew $firstVisible")
                return
            }

            // stickId is non-negative from here on, since negative values returned above.
            val itemC: KdsListItem = adapter.items[stickId]

            // 是否可复用headerView view
            val patchedReuse = PatchProxy.applyObjectObjectInt(
                KdsListViewAdapter::class.java, "23", adapter, headerViewLayout, itemC, stickId
            )
            val reuse: Boolean
            if (patchedReuse != PatchProxyResult::class.java) {
                reuse = patchedReuse as Boolean
            } else {
                // Reuse needs a visible first child in the header and the same module as the
                // current sticky item; then only a cell update with the new position is sent and
                // the existing view stays.
                reuse = (headerViewLayout.getChildAt(0)?.visibility ?: View.GONE) == View.VISIBLE
                        && adapter.currentStickyModule == itemC.module
                if (reuse) {
                    adapter.listViewRef?.get()?.sendUpdateCellEvent(adapter.stickyCellId, stickId, 1)
                    adapter.currentStickyPosition = stickId
                }
            }
            if (reuse) {
                KdsLog.info("Tank modifyStickItemView :: will re-use visible stick view")
                return
            }

            // The size comes from the per-module table; a missing entry gives 0 by 0 and counts as
            // invalid.
            val size = adapter.moduleSizes[itemC.module]
            val width = size?.width ?: 0
            val height = size?.height ?: 0

            val patchedSize = PatchProxy.applyIntIntObject(
                KdsListViewAdapter::class.java, "21", adapter, width, height, headerViewLayout
            )
            val invalidSize: Boolean
            if (patchedSize != PatchProxyResult::class.java) {
                invalidSize = patchedSize as Boolean
            } else {
                // Either dimension at zero resets the header and stops, because the header is laid
                // out at exactly this size below.
                invalidSize = width == 0 || height == 0
                if (invalidSize) {
                    adapter.resetStickyHeader(headerViewLayout)
                }
            }
            if (invalidSize) {
                KdsLog.warn("Tank modifyStickItemView :: isInvalidStickSize ($width, $height)")
                return
            }

            // Builds the header when PatchProxy does not support the adapter class or does not
            // take the call.
            if (!PatchProxy.isSupport(KdsListViewAdapter::class.java) || !PatchProxy.applyVoid(
                    arrayOf<Any?>(
                        stickId,
                        width,
                        height,
                        itemC,
                        headerViewLayout
                    ), adapter, KdsListViewAdapter::class.java, "20"
                )
            ) {
                // Old header content is cleared before the new root view is attached.
                adapter.resetStickyHeader(headerViewLayout)
                val reactRootView = adapter.createReactRootView()
                reactRootView.position = stickId
                val kdsListViewId = adapter.listViewRef?.get()?.mKdsListViewId ?: 0
                reactRootView.kdsListViewId = kdsListViewId

                val itemView = ListItemWrapperView(adapter.context)
                val itemHeight = adapter.itemHeight
                // The wrapper keeps its default height unless the adapter has a positive
                // itemHeight.
                if (itemHeight > 0) itemView.itemHeight = itemHeight
                itemView.kdsListViewAdapter = adapter
                itemView.reactRootView = reactRootView
                itemView.addView(reactRootView)
                itemView.needWatchChildLayout = true

                KdsLog.info("Tank modifyStickItemView size ($width $height)")

                // Post-increment: with nextCellId 7 the header gets cell 7 and the next cell gets
                // 8, so later cells don't reuse the header's id.
                adapter.stickyCellId = adapter.nextCellId++
                val reactInstanceManager = adapter.reactInstanceManager
                val params = Bundle()
                params.putInt("position", stickId)
                params.putInt("cellId", adapter.stickyCellId)
                params.putInt(
                    "kdsListViewId",
                    adapter.listViewRef?.get()?.mKdsListViewId ?: 0
                )
                // Starts the JS cell component for the sticky item with position, cellId and list
                // id as its props.
                reactRootView.startCellApplication(reactInstanceManager, "KdsCellView", params)

                // Container and wrapper are measured and laid out directly at the module size, at
                // 0,0.
                headerViewLayout.layoutParams = FrameLayout.LayoutParams(width, height)
                headerViewLayout.layout(0, 0, width, height)
                itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                itemView.layout(0, 0, width, height)
                headerViewLayout.addView(itemView, 0)
                headerViewLayout.visibility = View.VISIBLE
                // Recording the position and module lets the same-position and reuse checks on
                // later frames see this header.
                adapter.currentStickyPosition = stickId
                adapter.currentStickyModule = itemC.module
            }
        }

    }

    companion object
}
