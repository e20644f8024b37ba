/*
 * Forwards a feed RecyclerView's scroll events to the listeners of auto-play feed cards among its
 * children, and one level into nested RecyclerViews. onScrolled adds dx and dy to running totals
 * and passes each step to cards with a direction code and the card's position.
 * onScrollStateChanged forwards state changes and, on idle, reports the summed direction to the
 * settle callback before clearing the totals. Because the totals are shared, a settle report
 * covers every scroll since the previous idle. A card is found through cardViewId inside a child
 * or by the child itself being an AutoPlayFeedCard.
 */
package autoplay.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import feed.expose.ExposeHelper
import widget.AutoPlayFeedCard

class AutoPlayScrollListener(private val cardViewId: Int = 0,
                             private var settleCallback: ScrollSettleCallback? = null,
                             private val childRecyclerViewId: Int = 0) : OnScrollListener() {
    /**
     * Sums of dx and dy since the last idle state; reset to zero right after the settle callback
     * runs.
     */
    private var totalDx = 0
    private var totalDy = 0
    /**
     * Last state passed to onScrollStateChanged, read by dispatchScrolled to tell dragging from
     * other states.
     */
    private var scrollState = SCROLL_STATE_IDLE

    private fun isFeedCard(childView: View?): Boolean {
        val result = PatchProxy.applyOneRefs(childView, this, AutoPlayScrollListener::class.java, "6")
        if (result != PatchProxyResult::class.java) {
            return result as Boolean
        }
        // An id of 0 turns this lookup off, so a listener built with default ids never matches
        // cards by id.
        return cardViewId != 0 && childView?.findViewById<View>(cardViewId) is AutoPlayFeedCard<*>
    }

    private fun isNestedRecyclerView(childView: View?): Boolean {
        val result = PatchProxy.applyOneRefs(childView, this, AutoPlayScrollListener::class.java, "7")
        if (result != PatchProxyResult::class.java) {
            return result as Boolean
        }
        return childRecyclerViewId != 0 && childView?.findViewById<View>(childRecyclerViewId) is RecyclerView
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.applyVoidObjectInt(AutoPlayScrollListener::class.java, "2", this, recyclerView, newState)) {
            return
        }
        scrollState = newState
        dispatchScrollState(recyclerView, newState, true)
        if (newState == SCROLL_STATE_IDLE) {
            // Direction comes from the totals before they are cleared; e.g. totals dy = -300, dx =
            // 40 give -1, since vertical movement wins.
            settleCallback?.onScrollSettled(recyclerView, getScrollDirection(totalDy, totalDx))
            totalDx = 0
            totalDy = 0
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.applyVoidObjectIntInt(AutoPlayScrollListener::class.java, "3", this, recyclerView, dx, dy)) {
            return
        }
        totalDx += dx
        totalDy += dy
        dispatchScrolled(recyclerView, dx, dy, true)
        // A zero-dy step while the RecyclerView already reports idle is handled as a settle, so
        // the idle dispatch and settle callback run from here too.
        if (dy == 0 && recyclerView.scrollState == SCROLL_STATE_IDLE) {
            onScrollStateChanged(recyclerView, SCROLL_STATE_IDLE)
        }
    }

    /* 传播滑动状态 */
    private fun dispatchScrollState(recyclerView: RecyclerView, scrollState: Int, enableEventNested: Boolean) {
        if (PatchProxy.applyVoidObjectIntBoolean(AutoPlayScrollListener::class.java, "5", this,
                        recyclerView, scrollState, enableEventNested)) {
            return
        }
        for (i in 0 until recyclerView.getChildCount()) {
            val childView = recyclerView.getChildAt(i)
            // 是否滑动到了卡片列表 (有嵌套RecyclerView）
            if (isNestedRecyclerView(childView) && enableEventNested) {
                val childRv = childView.findViewById<View>(childRecyclerViewId) as RecyclerView
                dispatchScrollState(childRv, scrollState, false)
            } else if (isFeedCard(childView)) {
                val card = childView.findViewById<View>(cardViewId) as AutoPlayFeedCard<out View>
                for (scrollListener in card.listeners) {
                    if (null != scrollListener) {
                        scrollListener.onScrollStateChanged(scrollState)
                    }
                }
            } else if (childView is AutoPlayFeedCard<*>) {
                for (scrollListener in (childView as AutoPlayFeedCard<*>)
                        .listeners) {
                    if (null != scrollListener) {
                        scrollListener.onScrollStateChanged(scrollState)
                    }
                }
            }
        }
    }

    /* 传播滑动 */
    private fun dispatchScrolled(recyclerView: RecyclerView, dx: Int, dy: Int, enableEventNested: Boolean) {
        if (PatchProxy.isSupport(AutoPlayScrollListener::class.java) &&
                PatchProxy.applyVoidFourRefs(recyclerView, dx, dy, enableEventNested, this, AutoPlayScrollListener::class.java, "4")) {
            return
        }
        val childCount = ExposeHelper.getChildCount(recyclerView)
        // Any state other than dragging, including settling after a fling, is sent to cards as 1.
        val idleSlide = scrollState != SCROLL_STATE_DRAGGING
        // 是否向下滑动
        val slideDown = totalDy > 0 || totalDx > 0
        var pos = 0
        for (i in 0 until childCount) {
            // Children are visited first to last when either total is positive, otherwise last to
            // first; e.g. with 4 children and both totals negative, child 3 is visited first and
            // gets pos 0 if it is a card.
            val childView = recyclerView.getChildAt(if (slideDown) i else childCount - i - 1)
            // 是否滑动到了卡片列表 (有嵌套RecyclerView）
            if (isNestedRecyclerView(childView) && enableEventNested) {
                val childRv = childView.findViewById<View>(childRecyclerViewId) as RecyclerView
                dispatchScrolled(childRv, dx, dy, false)
            } else if (isFeedCard(childView)) {
                val card = childView.findViewById<View>(cardViewId) as AutoPlayFeedCard<out View>
                for (scrollListener in card.listeners) {
                    if (null != scrollListener) {
                        scrollListener.onScrolled(dx, dy, getScrollDirection(totalDy, totalDx), pos, childCount, if (idleSlide) 1 else 0)
                    }
                }
                // pos advances only for cards, so it is the card's index in visit order, while
                // childCount still counts every child.
                pos++
            } else if (childView is AutoPlayFeedCard<*>) {
                for (scrollListener in (childView as AutoPlayFeedCard<*>)
                        .listeners) {
                    if (null != scrollListener) {
                        scrollListener.onScrolled(dx, dy, getScrollDirection(totalDy, totalDx), pos, childCount, if (idleSlide) 1 else 0)
                    }
                }
                pos++
            }
        }
    }

    /* 获取滑动方向 */
    private fun getScrollDirection(totalDy: Int, dx: Int): Int {
        // Vertical motion wins over horizontal: 1 for positive dy, -1 for negative dy, 2 for
        // positive dx, -2 for negative dx, and 1 when both are zero.
        var direction = 1
        if (totalDy > 0) {
            direction = 1
        } else if (totalDy < 0) {
            direction = -1
        } else if (dx > 0) {
            direction = 2
        } else if (dx < 0) {
            direction = -2
        }
        return direction
    }

    /**
     * Receives the summed direction code once per settle, from onScrollStateChanged.
     */
    interface ScrollSettleCallback {
        fun onScrollSettled(recyclerView: RecyclerView, direction: Int)
    }
}
