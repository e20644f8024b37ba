/*
 * Hosts a native list inside a React Native view: this frame wraps a pull-to-refresh layout, which
 * holds a content frame with the RecyclerView and a header frame stacked over it. The constructor
 * builds that hierarchy, creates the adapter and scroll listener, and links both back to this
 * view. React then calls setLayoutManager, setData and the setters, and the view sends
 * onPullRefresh and onUpdateCell events to JavaScript under its view id. A host lifecycle
 * listener, registered while attached, detaches this list's item roots when the host is destroyed.
 * Most methods first ask PatchProxy and return its result instead of running the body when it
 * supplies one.
 */
package com.kwai.kds.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.kwai.library.widget.refresh.KwaiRefreshView
import com.kwai.library.widget.refresh.RefreshLayout
import com.kwai.library.widget.refresh.path.LoadingStyle
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import kdshost.KdsAppInterface
import app.bridge2.ItemParser
import app.bridge2.KdsAdapter
import app.bridge2.KdsRecyclerView
import app.bridge2.KdsRefreshLayout
import app.bridge2.KdsScrollListener
import app.bridge2.ListItemRootView
import app.bridge2.ListItemWrapperView
import kdslist.logDebug
import kdslist.logInfo
import kdslist.logWarn
import krn.KrnContextRegistry

/**
 * The constructor needs a Context that is also a ReactContext, and getReactInstanceManager further
 * needs a ThemedReactContext; otherwise the casts throw while the view is being built.
 */
@SuppressLint("ViewConstructor")
class KdsRecycleListView(context: Context, currentBundleId: String) : FrameLayout(context) {
    fun getReactContext() : ReactContext {
        // When PatchProxy returns anything other than the PatchProxyResult class object, that
        // value is used as the result; the same check opens most methods below.
        val result = PatchProxy.apply(this, KdsRecycleListView::class.java, "11")
        if (result !== PatchProxyResult::class.java) return result as ReactContext
        return context as ReactContext
    }

    fun getReactInstanceManager() : ReactInstanceManager {
        val result = PatchProxy.apply(this, KdsRecycleListView::class.java, "3")
        if (result !== PatchProxyResult::class.java) return result as ReactInstanceManager

        var reactInstanceManager: ReactInstanceManager? = null
        // The instance manager is looked up in order: the application's bundle host, then the
        // registry entry for this view's application context, then the registry's entry for null;
        // the first non-null one wins.
        val app = getReactContext().currentActivity?.application as? KdsAppInterface
        reactInstanceManager = app?.getBundleHost()?.getReactInstanceManager()

        val kdsCtx = (getReactContext() as ThemedReactContext).reactApplicationContext
        if (reactInstanceManager == null) reactInstanceManager = KrnContextRegistry.findContext(kdsCtx)?.getReactInstanceManager()
        if (reactInstanceManager == null) reactInstanceManager = KrnContextRegistry.findContext(null)?.getReactInstanceManager()
        // If all three lookups fail, construction of the adapter in init fails with this
        // exception, so the view cannot be created.
        if (reactInstanceManager == null)
            throw java.lang.UnsupportedOperationException("Sorry, We can't get valid reactInstanceManager ")
        return reactInstanceManager
    }

    /**
     * Called when the staggered grid resets its span assignments, so the list and header are laid
     * out again.
     */
    fun relayoutRefreshLayout() {
        if (PatchProxy.applyVoid(this, KdsRecycleListView::class.java, "9")) return
        logInfo("Tank refreshLayout :: layout b (${left} ${recycleView.top} ${right} ${recycleView.bottom}) ")
        // The bottom edge alternates between growing and shrinking by one pixel, so the size
        // changes on every call and returns to its start every second call; for example 1000
        // becomes 1001, then 1000 again.
        this.bottom += if (expandDown) 1 else -1
        recycleView.layout(left, recycleView.top, right, bottom - top)
        logInfo("Tank refreshLayout :: layout a (${recycleView.left} ${recycleView.top} ${recycleView.right} ${recycleView.bottom}) ")
        // 移除首个子 View 之后的 item 包装 View
        if (!PatchProxy.applyVoid(this, KdsRecycleListView::class.java, "10")) {
            // Children are removed from the last index down to 1, so a removal never shifts an
            // index not yet visited and the child at index 0 is always kept; with 4 children the
            // loop visits 3, 2, 1.
            val count = headerViewLayout.childCount
            for (i in count - 1 downTo 1) {
                try {
                    // Children that are not ListItemWrapperView are skipped, and any exception
                    // from one child, such as a failed cast of its first child, is ignored so the
                    // loop continues.
                    val wrapper = headerViewLayout.getChildAt(i) as? ListItemWrapperView
                    if (wrapper != null) {
                        (wrapper.getChildAt(0) as ListItemRootView).onDetachedFromEvviNia()
                        headerViewLayout.removeView(wrapper)
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Flipping the flag here makes the next call move the bottom edge the other way.
        expandDown = !expandDown
    }

    override fun canScrollHorizontally(direction:Int):Boolean{
        // Scroll queries are answered by the inner RecyclerView, so parents see whether the list
        // itself can still scroll.
        val result = PatchProxy.applyInt(KdsRecycleListView::class.java, "25", this, direction)
        if (result !== PatchProxyResult::class.java) return result as Boolean
        else return recycleView.canScrollHorizontally(direction)
    }
    override fun canScrollVertically(direction:Int):Boolean{
        val result = PatchProxy.applyInt(KdsRecycleListView::class.java, "24", this, direction)
        if (result !== PatchProxyResult::class.java) return result as Boolean
        else return recycleView.canScrollVertically(direction)
    }

    /**
     * View hierarchy built in init: this frame, then refreshLayout, then contentLayout, which
     * holds recycleView with headerViewLayout added after it and so drawn on top.
     */
    var recycleView = KdsRecyclerView(context)

    var headerViewLayout = FrameLayout(context)
    private var contentLayout = FrameLayout(context)

    var refreshLayout = KdsRefreshLayout(context)

    /**
     * True means the next relayoutRefreshLayout call adds a pixel to the bottom edge; false means
     * it removes one.
     */
    private var expandDown = true

    /**
     * Inner so its span reset can call relayoutRefreshLayout on the owning list view;
     * setLayoutManager installs it for layoutStyle 2.
     */
    inner class KdsStaggeredGridLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(
        spanCount,
        orientation
    ) {
        override fun invalidateSpanAssignments() {
            if (PatchProxy.applyVoid(this, KdsStaggeredGridLayoutManager::class.java, "1")) return
            logDebug("Tank invalidateSpanAssignments :: ")
            // The superclass reset runs before the relayout, so the relayout sees the reset span
            // state.
            super.invalidateSpanAssignments()
            relayoutRefreshLayout()
        }
    }

    /**
     * Stays -1 until setId runs, so a pull-refresh event sent earlier is addressed to -1.
     */
    private var eventViewId = -1
    lateinit var adapter: KdsAdapter

    fun sendPullRefreshEvent(context: Context) {
        if (PatchProxy.applyVoidOneRefs(context, this, KdsRecycleListView::class.java, "2")) return
        (context as ReactContext).getJSModule(RCTEventEmitter::class.java)
            .receiveEvent(eventViewId, "onPullRefresh", null)
    }

    /**
     * This initializer runs before init because Kotlin runs property initializers and init blocks
     * in source order; if it were placed after init, it would reset the listener created there to
     * null.
     */
    var scrollListener: KdsScrollListener? = null

    private lateinit var hostLifecycleListener: LifecycleEventListener

    init {
        // The adapter is created first because the RecyclerView setup below attaches it, and
        // creating it needs the instance manager lookup to succeed.
        adapter = KdsAdapter(context as ReactContext, getReactInstanceManager(), currentBundleId)
        val cst = System.currentTimeMillis()
        val listener = KdsScrollListener(getReactContext())
        scrollListener = listener
        listener.setKdsListView(this)
        refreshLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recycleView.let {
            // Item animations are turned off and the cache is limited to five off-screen items;
            // setItemViewCacheSize later changes only the adapter's own value.
            it.itemAnimator = null
            it.layoutAnimation = null
            it.setHasFixedSize(true)
            it.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.addOnScrollListener(listener)
            it.adapter = adapter
            it.clipChildren = false
            it.setItemViewCacheSize(5)
        }
        adapter.setKdsRecycleListView(this)
        headerViewLayout.let {
            // The header overlay starts hidden; nothing in this view makes it visible again.
            it.visibility = View.GONE
            it.animation = null
            it.layoutAnimation = null
            it.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        contentLayout.let {
            it.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.addView(recycleView)
            it.addView(headerViewLayout)
        }
        refreshLayout.let {
            it.addView(contentLayout)
        }

        addView(refreshLayout)

        // Pull-to-refresh is off until setEnableKSLoadMore enables it; the gray loading style is
        // applied only when the refresh view is of that specific type.
        refreshLayout.setEnabled(false)
        refreshLayout.getRefreshView().let {
            if (it is KwaiRefreshView) {
                it.setLoadingStyle(LoadingStyle.GRAY)
            }
        }

        refreshLayout.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (PatchProxy.applyVoid(this, javaClass, "1")) return
                // A pull gesture only notifies JavaScript; stopping the spinner is left to
                // stopRefreshTask when it is run.
                sendPullRefreshEvent(context)
                logDebug("Tank KdsRecycleListView :: pullRefresh ")
            }
        })

        // The dispatcher filter is turned on here and turned off again in onHostDestroy.
        getReactContext().getCatalystInstance().setMultiReactRootViewDispatcherFilter(true)
        hostLifecycleListener = object : LifecycleEventListener {
            override fun onHostDestroy() {
                if (PatchProxy.applyVoid(this, javaClass, "1")) return
                logWarn("Tank ::: onBridgeDestroyed ")
                // Only item roots whose list id matches mKdsListViewId are detached, so other list
                // views sharing the same instance manager keep their items.
                val list = getReactInstanceManager().o()
                list?.let {
                    list.forEach {
                        (it as? ListItemRootView)?.let {
                            logWarn("Tank ::: onBridgeDestroyed ${it.getKdsListViewId()} ${it.getPosition()}")
                            if (it.getKdsListViewId() == mKdsListViewId) it.onDetachedFromEvviNia()
                        }
                    }
                }
                getReactContext().getCatalystInstance().setMultiReactRootViewDispatcherFilter(false)
                // The adapter's frame callback is released last, after the filter is switched back
                // off.
                adapter.releaseFrameCallback()
            }

            override fun onHostPause() {}

            override fun onHostResume() {}
        }
        // Registered here and again in onAttachedToWindow, then removed in onDetachedFromWindow.
        getReactContext().addLifecycleEventListener(hostLifecycleListener)


        // 降低 RecyclerView 的最大滑动速度
        if (!PatchProxy.applyVoid(this, KdsRecycleListView::class.java, "1")) {
            try {
                // The field is looked up on the superclass of KdsRecyclerView and set to 40
                // percent of its current value, so a maximum of 8000 becomes 3200.
                recycleView.javaClass.superclass?.getDeclaredField("mMaxFlingVelocity")?.let {
                    it.setAccessible(true)
                    val maxVelocity = recycleView.maxFlingVelocity
                    it[recycleView] = (maxVelocity * 0.4).toInt()
                }
            } finally {
                // The finally block only logs: it runs whether or not the reflection succeeds and
                // does not catch an exception.
                logInfo("Tank change recycle mMaxFlingVelocity ")
            }
        }
        logDebug("Tank KdsRecycleListView :: create cast ${System.currentTimeMillis() - cst}")
    }

    //设置是否允许刷新
    fun setEnableKSLoadMore(enable: Boolean) {
        if (PatchProxy.applyVoidBoolean(KdsRecycleListView::class.java, "21", this, enable)) return
        // Sets the enabled state of the pull-to-refresh layout.
        refreshLayout.isEnabled = enable
    }

    fun setEnableVisibleChange(visible: Boolean) {
        if (PatchProxy.applyVoidBoolean(KdsRecycleListView::class.java, "26", this, visible)) return
        // Stored on the scroll listener; nothing changes if the listener is null.
        scrollListener?.enableVisibleChange = visible
    }

    var loadingTime: Int = 0
        set(value) {
            // Values above 5 are clamped to 5, while smaller and negative values are kept as
            // given, so 8 is stored as 5 and -3 stays -3.
            field = if (value <= 5) value else 5
        }

    fun setHeightStyle(heightStyle: Int) {
        if (PatchProxy.applyVoidInt(KdsRecycleListView::class.java, "5", this, heightStyle)) return
        adapter.heightStyle = heightStyle
    }

    /**
     * Assigned after init has run, and read only later, inside onHostDestroy and
     * sendUpdateCellEvent, where it marks which list this view is.
     */
    var mKdsListViewId = 0

    fun setData(append: Boolean, array: ReadableArray) {
        if (PatchProxy.applyVoidBooleanObject(KdsRecycleListView::class.java, "6", this, append, array)) return
        // Each array element must be a map, or the cast throws; each map is parsed into an item,
        // and the append flag is passed straight to the adapter.
        val list = array.toArrayList().map {
            ItemParser.parse(it as Map<*, *>)
        }
        adapter.setData(append, list)
    }

    fun sendUpdateCellEvent(cellId: Int, position: Int, updateId: Int) {
        if (PatchProxy.applyVoidIntIntInt(KdsRecycleListView::class.java, "8", this, cellId, position, updateId)) return
        logDebug("Tank onUpdateCell :: $cellId $position $updateId")
        (context as ReactContext).getJSModule(RCTEventEmitter::class.java)
            .receiveEvent(id, "onUpdateCell", Arguments.createMap().apply {
                putInt("cellId", cellId)
                putInt("position", position)
                putInt("updateId", updateId)
                putInt("kdsListViewId", mKdsListViewId)
            })
    }

    override fun setId(id: Int) {
        if (PatchProxy.applyVoidInt(KdsRecycleListView::class.java, "7", this, id)) return
        super.setId(id)
        // The view id, the event target id and the scroll listener's id are kept in sync here.
        eventViewId = id
        scrollListener?.viewId = id
    }

    fun setReachedEndSize(reachedEndSize: Int) {
        if (PatchProxy.applyVoidInt(KdsRecycleListView::class.java, "12", this, reachedEndSize)) return
        scrollListener?.reachedEndSize = reachedEndSize
    }

    private val stopRefreshTask = object : Runnable {
        override fun run() {
            if (PatchProxy.applyVoid(this, javaClass, "1")) return
            // Clears the refresh spinner when run.
            refreshLayout.setRefreshing(false)
        }
    }

    //设置暂停图片加载功能
    fun setImageLoadPauseOnScrolling(pauseOnScrolling: Boolean) {
        if (PatchProxy.applyVoidBoolean(KdsRecycleListView::class.java, "31", this, pauseOnScrolling)) return
        scrollListener?.pauseImageLoadOnScrolling = pauseOnScrolling
    }

    fun setItemViewCacheSize(size: Int) {
        if (PatchProxy.applyVoidInt(KdsRecycleListView::class.java, "27", this, size)) return
        adapter.itemViewCacheSize = size
    }

    fun setEnableBottomLoadingView(enable: Boolean) {
        if (PatchProxy.applyVoidBoolean(KdsRecycleListView::class.java, "30", this, enable)) return
        // The scroll listener and the adapter both receive the flag, so they stay consistent.
        scrollListener?.enableBottomLoadingView = enable
        adapter.setEnableBottomLoadingView(enable)
    }

    fun setLayoutManager(readableMap: ReadableMap) {
        if (PatchProxy.applyVoidOneRefs(readableMap, this, KdsRecycleListView::class.java, "4")) return
        // Missing keys default to a linear, vertical layout with heightStyle 1 and one span.
        val layoutStyle = if (readableMap.hasKey("layoutStyle")) readableMap.getInt("layoutStyle") else 1
        val orientation = if (readableMap.hasKey("orientation")) readableMap.getInt("orientation") else RecyclerView.VERTICAL
        val heightStyle = if (readableMap.hasKey("heightStyle")) readableMap.getInt("heightStyle") else 1
        val spanCount = if (readableMap.hasKey("spanCount")) readableMap.getInt("spanCount") else 1
        // Style 1 is linear, 2 is staggered grid and 3 is grid; any other value throws before the
        // span count and height style below are stored.
        when (layoutStyle) {
            1 -> {
                recycleView.layoutManager = LinearLayoutManager(context, orientation, false).apply {
                    W0(4)
                    setItemPrefetchEnabled(true)
                }
            }
            2 -> {
                // 瀑布流
                recycleView.let {
                    it.layoutManager = KdsStaggeredGridLayoutManager(spanCount, orientation).apply {
                        // With GAP_HANDLING_NONE the staggered layout does not move items to fill
                        // gaps, and span resets still go through relayoutRefreshLayout.
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                        // 设置item是否需要预先计算
                        setItemPrefetchEnabled(true)
                    }
                    it.layoutAnimation = null
                    it.animation = null
                }
            }
            3 -> {
                recycleView.let {
                    it.layoutManager = GridLayoutManager(context, spanCount, orientation, false).apply {
                        W0(4)
                        setItemPrefetchEnabled(true)
                        setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                val result = PatchProxy.applyIntWithListener(javaClass, "1", this, position)
                                if (result !== PatchProxyResult::class.java) return (result as Number).toInt()
                                // Each item's span width comes from the adapter, so with spanCount
                                // 2, an item whose span is 2 fills a whole row.
                                val span = adapter.getSpan(position)
                                PatchProxy.onMethodExit(javaClass, "1")
                                return span
                            }
                        })
                    }
                }
            }
            else -> throw KdsListViewManager.UnSupportStyleException()
        }

        // Reached only after a supported style; for example, a layoutStyle of 3 with spanCount 2
        // gives a vertical grid and stores spanCount 2 with heightStyle 1.
        adapter.spanCount = spanCount
        setHeightStyle(heightStyle)
    }

    fun setKdsListViewId(id: Int) {
        this.mKdsListViewId = id
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows attachment, so only a list in the window reacts to host
        // destruction.
        getReactContext().addLifecycleEventListener(hostLifecycleListener)
    }

    override fun onDetachedFromWindow() {
        // The listener is removed before the superclass detach runs.
        getReactContext().removeLifecycleEventListener(hostLifecycleListener)
        super.onDetachedFromWindow()
    }
}
