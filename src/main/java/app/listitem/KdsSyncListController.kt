/*
 * Turns a RecyclerView's scroll callbacks into React Native events for one list view, identified
 * by viewTag. onScrolled and onScrollStateChanged are the entry points: they build up the scroll
 * offsets and direction, then call checkLoadMore, the throttled onScrolling emitter, the
 * visible-range check and the sticky-header sync. All events go through emitEvent to the
 * RCTEventEmitter JS module. Most methods first call PatchProxy, and when it reports handling the
 * call, the method returns or uses that result instead of running its own body. Loading,
 * scroll-state and visible-range fields carry state from one callback to the next, so each
 * callback depends on what earlier ones saw.
 */
package app.listitem

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.kwai.kds.synclist.KdsSyncRenderListView
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult


/**
 * Meant to be registered as a scroll listener on the RecyclerView inside listView. The public
 * flags turn each event on or off, and callers set them, along with viewTag, before scrolling
 * starts.
 */
class KdsSyncListController(private val reactContext: ReactContext) :
    RecyclerView.OnScrollListener() {
    private var frescoPauseEnabled = true
    private var scrolling = false
    var listView: KdsSyncRenderListView? = null
    var scrollEventEnabled = false
    var scrollingDown = false
    var stickyHeaderEnabled = false
    var visibleRangeEnabled = false
    private var scrollOffsetX = 0
    private var scrollOffsetY = 0
    var scrollStartEnabled = false
    var scrollEndEnabled = false
    /**
     * When false, checkLoadMore logs and returns at once, so onReachedEnd is never sent.
     */
    var hasMoreData = true
    /**
     * Used as a divisor in onScrolled to get the minimum gap in milliseconds between onScrolling
     * events. At 60 that gap is 1000 / 60 = 16 ms. It must be positive, because 0 throws
     * ArithmeticException. Any value above 1000 gives a gap of 0.
     */
    var maxEventsPerSecond = 60
    var loadMoreEnabled = false
    private var scrollState = 0
    private var lastScrollEventTime: Long = 0
    /**
     * Blocks repeated onReachedEnd events while a load started here is still running.
     * checkLoadMore clears it once listView stops reporting isLoadingMore.
     */
    private var loadingMore = false
    /**
     * Sent as the target of every event. With the default -1, events are not tied to any real
     * view.
     */
    var viewTag = -1
    /**
     * Distance in items from the end at which load-more fires, measured from the adapter position
     * of the last laid-out child.
     */
    var reachEndThreshold = 10
    /**
     * Despite its name, holds the first visible position seen on the previous onScrolled. It
     * starts at -1, so the first scroll always runs the relayout and sticky-header step.
     */
    private var spanCount = -1
    /**
     * When set, going idle calls invalidateSpanAssignments on the staggered layout while the list
     * sits near its top.
     */
    var invalidateSpansOnIdle = false
    /**
     * Last range sent in onVisibleChange. It is kept so that the event fires only when the range
     * changes.
     */
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1
    /**
     * elapsedRealtime of the last onReachedEnd. It enforces a gap of at least 200 ms between
     * triggers.
     */
    private var lastLoadMoreTime: Long = 0
    /**
     * Looked up from reactContext on every access rather than cached.
     */
    private val eventEmitter: RCTEventEmitter
        get() {
            val result = PatchProxy.apply(this, KdsSyncListController::class.java, "14")
            if (result != PatchProxyResult::class.java) {
                return result as RCTEventEmitter
            }
            return reactContext.getJSModule(RCTEventEmitter::class.java) as RCTEventEmitter
        }

    /**
     * Returns -1 for any layout manager not handled here. For a staggered grid it takes the first
     * entry of the per-span array, which is span 0's first visible item and not always the
     * smallest position.
     */
    fun findFirstVisiblePosition(layoutManager: RecyclerView.LayoutManager): Int {
        val result = PatchProxy.applyOneRefs(layoutManager, this, KdsSyncListController::class.java, "10")
        if (result != PatchProxyResult::class.java) return (result as Number).toInt()

        if (layoutManager is StaggeredGridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so this branch and the next call the
            // same method.
            return layoutManager.findFirstVisibleItemPositions(null)?.let { it.first() } ?: -1
        } else if (layoutManager is GridLayoutManager) {
            return layoutManager.findFirstVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            return layoutManager.findFirstVisibleItemPosition()
        } else return -1
    }

    /**
     * Reads the adapter position of the last attached child, not the last visible item. It returns
     * 0 when there are no children or the layout params are not RecyclerView ones.
     */
    private fun getLastItemPosition(layoutManager: RecyclerView.LayoutManager): Int {
        val result = PatchProxy.applyOneRefs(layoutManager, this, KdsSyncListController::class.java, "13")
        if (result != PatchProxyResult::class.java) return (result as Number).toInt()
        val lastChild = layoutManager.getChildAt(layoutManager.childCount - 1)
        val layoutParams = lastChild?.layoutParams as? RecyclerView.LayoutParams

        return layoutParams?.viewAdapterPosition ?: 0
    }

    /**
     * Mirrors findFirstVisiblePosition. For staggered grids it takes the last span's entry.
     */
    fun findLastVisiblePosition(layoutManager: RecyclerView.LayoutManager): Int {
        val result = PatchProxy.applyOneRefs(layoutManager, this, KdsSyncListController::class.java, "11")
        if (result != PatchProxyResult::class.java) return (result as Number).toInt()
        if (layoutManager is StaggeredGridLayoutManager) {
            return layoutManager.findLastVisibleItemPositions(null)?.let { it.last() } ?: -1
        } else if (layoutManager is GridLayoutManager) {
            return layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            return layoutManager.findLastVisibleItemPosition()
        } else return -1
    }

    /**
     * Sends onReachedEnd at most once per approach to the end. This needs all of the following:
     * data remains, at least one child is laid out, the list is moving down, the end is within
     * reachEndThreshold, 200 ms have passed since the last trigger, and no load is pending.
     */
    private fun checkLoadMore(recyclerView: RecyclerView) {
        if (PatchProxy.applyVoidOneRefs(recyclerView, this, KdsSyncListController::class.java, "12")) return
        if (!hasMoreData) {
            KdsLogger.log("KdsList 没有更多数据，不触发加载更多")
            return
        }
        val layoutManager = recyclerView.layoutManager ?: return
        if (layoutManager.childCount > 0) {
            if (!scrollingDown) {
                return
            }
            val itemCount = layoutManager.itemCount
            // Clears a stale loading flag once the list view's own loading state has ended, so a
            // finished load does not block the next trigger.
            if (loadingMore && listView?.isLoadingMore != true) {
                loadingMore = false
            }
            val lastItemPosition = getLastItemPosition(layoutManager)
            // Example: itemCount 50 and a last child at position 45 leave 5 items, which is below
            // the default threshold of 10, so def is true. At position 38, 12 items remain and
            // nothing fires.
            val def = itemCount - lastItemPosition < reachEndThreshold
            // Uses elapsedRealtime, so changes to the wall clock do not affect this gap.
            val abs = SystemClock.elapsedRealtime() - lastLoadMoreTime > 200
            if (def && abs && hasMoreData && !loadingMore) {
                loadingMore = true
                KdsLogger.log("KdsList 触发加载更多... $itemCount $lastItemPosition $reachEndThreshold")
                lastLoadMoreTime = SystemClock.elapsedRealtime()
                if (!PatchProxy.applyVoid(this, KdsSyncListController::class.java, "17")) {
                    emitEvent("onReachedEnd")
                }

                // With loadMoreEnabled, loadingMore stays true and blocks later triggers from this
                // method until the list view's loading flag is cleared by new data. Without it, the
                // flag is cleared at once so the next approach to the end can fire again.
                if (loadMoreEnabled) {
                    listView?.showBottomLoadingView()
                } else {
                    loadingMore = false
                }
            }
        }
    }

    /**
     * Sends the accumulated offsets, not the per-callback deltas, under the keys contentOffSetX
     * and contentOffSetY.
     */
    private fun emitScrolling(left: Int, top: Int) {
        if (PatchProxy.applyVoidIntInt(KdsSyncListController::class.java, "7", this, left, top)) return
        val params = Arguments.createMap().apply {
            putInt("contentOffSetX", left)
            putInt("contentOffSetY", top)
        }
        emitEvent("onScrolling", params)
    }

    /**
     * Compares newState with the previous scrollState to find the moments when scrolling starts
     * and stops. scrollState is stored only after both checks have run.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.applyVoidObjectInt(KdsSyncListController::class.java, "2", this, recyclerView, newState)) return

        // Pauses Fresco image loading while a fling settles and resumes it when the user drags or
        // the list goes idle.
        if (frescoPauseEnabled) {
            if (!PatchProxy.applyVoidInt(KdsSyncListController::class.java, "3", this, newState)) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                        Fresco.getImagePipeline().resume()
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        Fresco.getImagePipeline().pause()
                    }
                }
            }
        }

        // 处理滚动开始事件
        if (this.scrollState != newState && this.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // Runs when the state leaves IDLE, whether by drag or by programmatic settle.
            if (!PatchProxy.applyVoid(this, KdsSyncListController::class.java, "15")) {
                scrolling = true
                if (scrollStartEnabled) {
                    emitEvent("onScrollStart")
                }
            }
            // Forces downward direction so that the check below can fire load-more as scrolling
            // begins, before any onScrolled delta has set the real direction.
            scrollingDown = true
            checkLoadMore(recyclerView)
        }

        // 处理滚动结束事件
        if (this.scrollState != RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Runs on the move back to IDLE. It sends one final onScrolling with the latest
            // offsets, so JS gets the resting position even if throttling dropped the last event.
            if (!PatchProxy.applyVoid(this, KdsSyncListController::class.java, "16")) {
                scrolling = false
                if (scrollEventEnabled) {
                    emitScrolling(scrollOffsetX, scrollOffsetY)
                }
                if (scrollEndEnabled) {
                    emitEvent("onScrollEnd")
                }
            }
        }

        // Must come after both transition checks, which compare against the old value.
        this.scrollState = newState

        // The layout manager is cast without a null check, so this flag only suits a list whose
        // layout manager is a StaggeredGridLayoutManager.
        if (invalidateSpansOnIdle && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager =
                listView?.recycleView?.layoutManager as StaggeredGridLayoutManager
            val adapter = listView?.mKdsListViewAdapter
            val firstVisiblePosition = findFirstVisiblePosition(layoutManager)

            // Span assignments are rebuilt only while the first visible item is below the
            // adapter's header count, or below 2 when there is no adapter.
            if (firstVisiblePosition < (adapter?.getHeaderCount() ?: 2)) {
                layoutManager.invalidateSpanAssignments()
            }
        }
    }

    /**
     * Narrows the layout manager's range to children whose global visible rect is non-empty, then
     * sends onVisibleChange if the result differs from the last range sent. Example: for input
     * 3..8 where 3 is hidden, 4 to 6 are shown and 7 is hidden, the result is 4..6. If no child is
     * found visible, the input range is sent unchanged.
     */
    private fun updateVisibleRange(first: Int, last: Int) {
        if (PatchProxy.applyVoidIntInt(KdsSyncListController::class.java, "18", this, first, last)) return
        var newFirst = first
        var newLast = last
        var foundFirst = false
        // Narrow the range to the children that are actually visible on screen
        for (i in first..last) {
            // Positions without a view before the first visible one are skipped.
            if (!foundFirst) {
                val child = listView?.recycleView?.layoutManager?.findViewByPosition(i)
                if (child?.getGlobalVisibleRect(Rect()) == true) {
                    newFirst = i
                    foundFirst = true
                }
            }
            // After the first visible child is found, the loop stops at the first child that
            // exists but is hidden. Positions with no view do not end the range.
            if (foundFirst) {
                val child = listView?.recycleView?.layoutManager?.findViewByPosition(i)
                if (child != null && !child.getGlobalVisibleRect(Rect())) {
                    newLast = i - 1
                    break
                }
            }
        }
        // The stored range is updated before emitting, so the same range is never sent twice in a
        // row.
        if (newFirst != firstVisiblePosition || newLast != lastVisiblePosition) {
            val params = Arguments.createMap().apply {
                putInt("first", newFirst)
                putInt("last", newLast)
            }
            firstVisiblePosition = newFirst
            lastVisiblePosition = newLast
            emitEvent("onVisibleChange", params)
        }
    }

    /**
     * params is null for events that carry no payload.
     */
    private fun emitEvent(eventName: String, params: WritableMap? = null) {
        eventEmitter.receiveEvent(viewTag, eventName, params)
    }

    /**
     * Runs on every scroll step. It updates the offsets and direction, checks load-more, sends
     * throttled onScrolling, and then, if the first visible position changed or is 0, refreshes
     * the staggered layout and syncs the sticky header.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.applyVoidObjectIntInt(KdsSyncListController::class.java, "6", this, recyclerView, dx, dy)) return
        scrollOffsetX += dx
        scrollOffsetY += dy
        // A step with dy 0, such as a horizontal one, counts as not moving down, so load-more is
        // skipped for it.
        scrollingDown = dy > 0
        checkLoadMore(recyclerView)
        if (scrollEventEnabled) {
            val currentTime = System.currentTimeMillis()
            // Example: with the default of 60, an event goes out only when more than 16 ms have
            // passed since the last one.
            if (currentTime - lastScrollEventTime > 1000 / maxEventsPerSecond) {
                emitScrolling(scrollOffsetX, scrollOffsetY)
                lastScrollEventTime = currentTime
            }
        }

        // A PatchProxy result here skips the visible-range, relayout and sticky-header work but
        // keeps the scroll events already sent.
        if (PatchProxy.applyVoidOneRefs(recyclerView, this, KdsSyncListController::class.java, "9")) return

        val layoutManager = recyclerView.layoutManager ?: return
        val firstPosition = findFirstVisiblePosition(layoutManager)
        if (visibleRangeEnabled) {
            updateVisibleRange(
                firstPosition,
                findLastVisiblePosition(layoutManager)
            )
        }

        // Position 0 always re-runs the sticky check, so the header state is refreshed each time
        // the list returns to its top.
        if (spanCount != firstPosition || firstPosition == 0) {
            var needModifyView = false
            if (spanCount != firstPosition) {
                spanCount = firstPosition
                needModifyView = true
            }

            // refreshLayout on listView is called only when the first position actually changed,
            // and only for staggered grids.
            if (needModifyView && layoutManager is StaggeredGridLayoutManager) {
                listView?.refreshLayout()
            }

            // Keep the sticky header in sync with the first visible item
            if (stickyHeaderEnabled) {
                // The adapter is cast without a check, so sticky headers need a SyncListAdapter.
                // Any early return below ends onScrolled.
                val adapter = recyclerView.adapter as SyncListAdapter

                if (PatchProxy.applyVoidInt(SyncListAdapter::class.java, "19", adapter, firstPosition)) return

                val listView = adapter.listViewRef?.get() ?: return

                // The adapter's list view holds headerViewLayout, the container that hosts the
                // pinned copy of the sticky item.
                val bottomLoadingLayout = listView.headerViewLayout ?: return
                val stickTopResult =
                    PatchProxy.applyInt(SyncListAdapter::class.java, "16", adapter, firstPosition)
                val stickTopViewPosition = if (stickTopResult != PatchProxyResult::class.java) {
                    (stickTopResult as Number).toInt()
                } else {
                    // Picks the nearest sticky index at or above the first visible item. Example:
                    // with stickyIndices [0, 5, 12] and first position 9, it returns 5. Before any
                    // sticky index it returns -1.
                    val position = adapter.stickyIndices.findLast { it <= firstPosition } ?: -1
                    if (DebugConfig.debugEnabled) {
                        KdsLogger.log("getStickTopViewPosition position $position ${adapter.stickyIndices.indexOf(position)}")
                    }
                    position
                }

                if (DebugConfig.debugEnabled) {
                    KdsLogger.log("modifyStickItemView :: f: $firstPosition s:$stickTopViewPosition c:${adapter.headerViewIndex}")
                }

                // If that sticky item is already pinned, nothing is rebuilt.
                val isSameStickView = (stickTopViewPosition == adapter.headerViewIndex)
                if (isSameStickView) {
                    if (DebugConfig.debugEnabled) {
                        KdsLogger.log("modifyStickItemView isSameStickView $firstPosition")
                    }
                } else {
                    val invalidStickResult = PatchProxy.applyIntObject(
                        SyncListAdapter::class.java, "24", adapter,
                        stickTopViewPosition, bottomLoadingLayout
                    )
                    val isInvalidStickVIew = if (invalidStickResult != PatchProxyResult::class.java) {
                        invalidStickResult as Boolean
                    } else if (stickTopViewPosition >= 0) {
                        false
                    } else {
                        // When no sticky index applies, the container is hidden and emptied, and
                        // headerViewIndex is reset so a later sticky item is treated as new.
                        adapter.headerViewIndex = -1
                        with(bottomLoadingLayout) {
                            visibility = View.GONE
                            removeAllViews()
                        }
                        true
                    }
                    if (isInvalidStickVIew) {
                        if (DebugConfig.debugEnabled) {
                            KdsLogger.log("modifyStickItemView isInvalidStickVIew $firstPosition")
                        }
                    } else {
                        val showStickResult = PatchProxy.applyOneRefs(
                            bottomLoadingLayout, adapter,
                            SyncListAdapter::class.java, "23"
                        )
                        val hasShowStickView = if (showStickResult != PatchProxyResult::class.java) {
                            showStickResult as Boolean
                        } else {
                            // Something counts as shown only when the container's first child
                            // exists and is VISIBLE.
                            bottomLoadingLayout.getChildAt(0)?.visibility ?: View.GONE == View.VISIBLE
                        }
                        if (hasShowStickView && DebugConfig.debugEnabled) {
                            KdsLogger.log("modifyStickItemView hasShowStickView")
                        }

                        if (hasShowStickView) {
                            // Clears the previous pinned view before a different sticky item is
                            // put in its place.
                            adapter.resetBottomLoadingLayout(bottomLoadingLayout)
                        }

                        if (!PatchProxy.applyVoidIntObject(
                                SyncListAdapter::class.java, "20", adapter,
                                stickTopViewPosition, bottomLoadingLayout
                            )
                        ) {
                            // Tries to reuse the view holder that is currently bound to the sticky
                            // position in the RecyclerView.
                            val oldStickViewType =
                                adapter.listViewRef?.get()?.recycleView?.findViewHolderForAdapterPosition(
                                    stickTopViewPosition
                                ) as KdsViewHolder?
                            var oldStickWrapperView =
                                if (oldStickViewType != null) oldStickViewType.itemView as ListItemWrapperView else null
                            val oldStickViewTag = oldStickWrapperView?.getChildAt(0)
                            val nodeWrapper = adapter.getNodeWrapperWithPosition(
                                stickTopViewPosition
                            )
                            val oldStickReactTag = nodeWrapper.shadowNode.reactTag

                            var newStickTag = oldStickViewTag
                            // The reused view is rejected when there is no holder or wrapper, when
                            // the wrapper has no child, or when the child's id is not the node's
                            // reactTag. In any of these cases the node is rendered, unless the
                            // adapter is destroyed, and its view is resolved by reactTag.
                            if (oldStickViewType == null || oldStickWrapperView == null || newStickTag == null || newStickTag.id != oldStickReactTag) {
                                if (!adapter.isDestroyed) {
                                    adapter.nodeHelper.render(
                                        adapter.currentViewType,
                                        nodeWrapper
                                    )
                                }

                                // If no view can be resolved, onScrolled ends and the header stays
                                // as it was.
                                newStickTag = adapter.resolveView(oldStickReactTag)
                                    ?: return

                                // The resolved view is wrapped in a fresh ListItemWrapperView
                                // carrying the sticky position, the orientation and the adapter.
                                oldStickWrapperView =
                                    ListItemWrapperView(adapter.context).also {
                                        it.position = stickTopViewPosition
                                        it.orientation = adapter.orientation
                                        it.mKdsListViewAdapter = adapter
                                        it.addView(newStickTag)
                                    }
                            }
                            val stickTag = oldStickWrapperView

                            // The size comes from the content view's last layout. A view that has
                            // not been laid out reports 0.
                            val stickWidth = newStickTag.width
                            val stickHeight = newStickTag.height

                            val invalidSizeResult = PatchProxy.applyIntIntObject(
                                SyncListAdapter::class.java, "21", adapter,
                                stickWidth, stickHeight, bottomLoadingLayout
                            )
                            val isInvalidStickSize = if (invalidSizeResult != PatchProxyResult::class.java) {
                                invalidSizeResult as Boolean
                            } else if (stickWidth != 0 && stickHeight != 0) {
                                false
                            } else {
                                // A zero width or height resets the container and leaves
                                // headerViewIndex unchanged, so a later scroll step tries again.
                                adapter.resetBottomLoadingLayout(bottomLoadingLayout)
                                true
                            }

                            if (isInvalidStickSize) {
                                if (DebugConfig.debugEnabled) {
                                    KdsLogger.log("showNewStickVIew :: isInvalidStickSize ($stickWidth, $stickHeight)")
                                }
                            } else {
                                with(stickTag) {
                                    // A view can have only one parent, so the wrapper is detached
                                    // from its current parent, which may be the list itself,
                                    // before it is moved into the header container.
                                    if (parent != null) {
                                        (parent as ViewGroup).removeView(this)
                                    }

                                    if (DebugConfig.debugEnabled) {
                                        KdsLogger.log("showNewStickVIew size ($stickWidth $stickHeight)")
                                    }

                                    // The container is given the item's exact size and laid out by
                                    // hand, so the pinned view shows at once without waiting for a
                                    // layout pass.
                                    bottomLoadingLayout.layoutParams = FrameLayout.LayoutParams(
                                        stickWidth,
                                        stickHeight
                                    )
                                    bottomLoadingLayout.layout(0, 0, stickWidth, stickHeight)
                                    bottomLoadingLayout.addView(this, 0)
                                    layout(0, 0, stickWidth, stickHeight)
                                    bottomLoadingLayout.visibility = View.VISIBLE
                                }
                                // The index is recorded only after a successful show. The
                                // isSameStickView check above depends on this.
                                adapter.headerViewIndex = stickTopViewPosition
                            }
                        }
                    }
                }
            }
        }
    }
}
