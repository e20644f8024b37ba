/*
 * Bridges a React Native list component to KdsRecycleListView. The framework calls
 * createViewInstance, then the @ReactProp setters as JS props change, then receiveCommand when JS
 * dispatches a command by numeric id or by name. Before a command reaches the view or its
 * recycleView, it is checked for view type, non-null args, minimum argument count and, for some
 * commands, index range. Events from the view reach JS under the registration names exported here.
 * Two settings live outside any single view: enableSolneTecOnUpdate on the manager and
 * KdsConfig.enabled globally.
 */
package com.kwai.kds.list

import android.view.View
import app.bridge2.KdsConfig
import app.bridge2.logDebug
import app.bridge2.logInfo
import com.facebook.infer.annotation.Assertions
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.views.scroll.ScrollEventType
import com.kwai.kds.componenthelp.KrnBaseSimpleViewManager

class KdsListViewManager : KrnBaseSimpleViewManager<View>() {

    /**
     * Held on the manager, not on a view, so the prop setter for any one list changes the value
     * for every list this manager serves; init sets it to true.
     */
    var enableSolneTecOnUpdate: Boolean

    /**
     * Holds only the most recently created view, because each createViewInstance call overwrites
     * it. Reading it before the first creation throws UninitializedPropertyAccessException.
     */
    lateinit var mKdsListView : KdsRecycleListView

    init {
        logDebug("Tank KdsListViewManager :: create")
        enableSolneTecOnUpdate = true
    }

    override fun createViewInstance(reactContext: ThemedReactContext): KdsRecycleListView {
        // A null bundle id is replaced with an empty string, because the view constructor takes a
        // non-null String.
        val bundleId = getCurrentBundleId(reactContext) ?: ""
        mKdsListView = KdsRecycleListView(reactContext, bundleId)
        return mKdsListView
    }

    override fun getName(): String = "KdsListView"

    /**
     * Maps each native event name to the JS prop that receives it. The scroll entry takes its key
     * from ScrollEventType, so the native side must emit under that name for onScroll to fire.
     */
    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
        return MapBuilder.builder<String, Any>()
                .put("onUpdateCell", MapBuilder.of("registrationName", "onUpdateCell"))
                .put("onReachedEnd", MapBuilder.of("registrationName", "onReachedEnd"))
                .put("onScrollStart", MapBuilder.of("registrationName", "onScrollStart"))
                .put(ScrollEventType.getJSEventName(ScrollEventType.SCROLL),
                        MapBuilder.of("registrationName", "onScroll"))
                .put("onScrollEnd", MapBuilder.of("registrationName", "onScrollEnd"))
                .put("onVisibleChange", MapBuilder.of("registrationName", "onVisibleChange"))
                .put("onPullRefresh", MapBuilder.of("registrationName", "onPullRefresh"))
                .build()
    }

    /**
     * These ids must match the branches of the Int receiveCommand. scrollBy was given 16 rather
     * than a slot in sequence, and branch 16 there handles it.
     */
    override fun getCommandsMap() =
            MapBuilder.builder<String, Int>()
                    .put("didUpdateCell", 1)
                    .put("addMoreData", 2)
                    .put("scrollTo", 3)
                    .put("scrollBy", 16)
                    .put("scrollToTop", 4)
                    .put("scrollToEnd", 5)
                    .put("notifyResetAll", 6)
                    .put("notifyItemMoved", 7)
                    .put("notifyItemUpdate", 8)
                    .put("notifyItemRangeInserted", 9)
                    .put("notifyItemRangeDelete", 10)
                    .put("notifyItemRangeUpdate", 11)
                    .put("stopPullRefresh", 12)
                    .put("startPullRefresh", 13)
                    .put("reloadData", 14)
                    .put("notifyBottomLoadingState", 15)
                    .build()


    @ReactProp(name = "layoutManager")
    fun setLayoutManager(listView: KdsRecycleListView, layoutProfile: ReadableMap) {
        logDebug("Tank setLayoutManager :: ")
        listView.setLayoutManager(layoutProfile)
    }

    @ReactProp(name = "debug")
    fun setDebug(listView: KdsRecycleListView, itemHeight: Boolean) {
        logDebug("Tank setItemHeight :: $itemHeight")
        KdsConfig.enabled = itemHeight
    }

    @ReactProp(name = "itemHeight")
    fun setItemHeight(listView: KdsRecycleListView, itemHeight: Int) {
        logDebug("Tank setItemHeight :: $itemHeight")
        // Zero or negative heights are ignored, so the adapter keeps its previous mItemHeight. For
        // example, itemHeight 0 changes nothing, while 120 is stored.
        if (itemHeight <= 0) {
            return
        }
        // The cast fails if the adapter is null or of another type, so this prop must arrive after
        // the view has installed a KdsListViewAdapter.
        val adapter = listView.recycleView.adapter as KdsListViewAdapter
        adapter.mItemHeight = itemHeight
    }

    @ReactProp(name = "data")
    fun setData(listView: KdsRecycleListView, data: ReadableArray) {
        logDebug("Tank setData :: ")
        // The data prop and notifyResetAll pass false, while addMoreData passes true. All three
        // reach the view through the same setData entry and differ only in this flag.
        listView.setData(false, data)
    }

    @ReactProp(name = "kdsListViewId")
    fun setKdsListViewId(listView: KdsRecycleListView, kdsListViewId: Int) {
        logDebug("Tank setKdsListViewId :: $kdsListViewId")
        listView.kdsListViewId = kdsListViewId
    }

    @ReactProp(name = "reachedEndSize")
    fun setReachedEndSize(listView: KdsRecycleListView, reachedEndSize: Int) {
        logDebug("Tank setReachedEndSize :: $reachedEndSize")
        listView.setReachedEndSize(reachedEndSize)
    }

    @ReactProp(name = "enableKSLoadMore")
    fun setEnableKSLoadMore(listView: KdsRecycleListView, enableKSLoading: Boolean) {
        logDebug("Tank enableKSLoading :: $enableKSLoading")
        listView.setEnableKSLoadMore(enableKSLoading)
    }

    @ReactProp(name = "enableSolneTecOnUpdate")
    fun enableSolneTecOnUpdate(listView: KdsRecycleListView, enableSolneTecOnUpdate: Boolean) {
        logDebug("Tank enableSolneTecOnUpdate :: $enableSolneTecOnUpdate")
        this.enableSolneTecOnUpdate = enableSolneTecOnUpdate
    }

    @ReactProp(name = "loadingTime")
    fun setLoadingTime(listView: KdsRecycleListView, loadingTime: Int) {
        logDebug("Tank setLoadingTime :: $loadingTime")
        listView.setLoadingTime(loadingTime)
    }

    @ReactProp(name = "itemCacheSize")
    fun setItemCacheSize(listView: KdsRecycleListView, itemCacheSize: Int) {
        logDebug("Tank itemCacheSize :: $itemCacheSize")
        listView.setItemViewCacheSize(itemCacheSize)
    }

    @ReactProp(name = "enableVisibleChange")
    fun setEnableVisibleChange(listView: KdsRecycleListView, enableVisibleChange: Boolean) {
        logDebug("Tank setEnableVisibleChange :: $enableVisibleChange")
        listView.setEnableVisibleChange(enableVisibleChange)
    }

    @ReactProp(name = "enableBottomLoadingView")
    fun setEnableBottomLoadingView(listView: KdsRecycleListView, enableBottomLoadingView: Boolean) {
        logDebug("Tank setEnableBottomLoadingView :: $enableBottomLoadingView")
        listView.setEnableBottomLoadingView(enableBottomLoadingView)
    }

    @ReactProp(name = "imageLoadPauseOnScrolling")
    fun setImageLoadPauseOnScrolling(listView: KdsRecycleListView, imageLoadPauseOnScrolling: Boolean) {
        listView.setImageLoadPauseOnScrolling(imageLoadPauseOnScrolling)
    }

    override fun receiveCommand(listView: View, commandId: Int, args: ReadableArray?) {
        // Every command except id 1 is logged.
        if (commandId != 1) {
            logInfo("Tank receiveCommand $commandId $args")
        }
        // Order matters. The view type and args are checked first, and only then does the smart
        // cast make the KdsRecycleListView calls compile. An id with no branch passes the checks
        // and does nothing.
        checkRootViewInvalid(listView)
        checkArgsInvalid(commandId, args)
        listView as KdsRecycleListView
        when (commandId) {
            1 -> onCellDidUpdate(listView, args!!)
            2 -> onLoadMoreData(listView, args!!)
            3 -> scrollTo(listView, args!!)
            4 -> scrollToTop(listView, args!!)
            5 -> scrollToEnd(listView, args!!)
            6 -> notifyResetAll(listView, args!!)
            7 -> notifyItemMoved(listView, args!!)
            8 -> notifyItemUpdate(listView, args!!)
            9 -> notifyItemRangeInserted(listView, args!!)
            10 -> notifyItemRangeDelete(listView, args!!)
            11 -> notifyItemRangeUpdate(listView, args!!)
            12 -> stopPullRefresh(listView)
            13 -> startPullRefresh(listView)
            14 -> notifyListReload(listView)
            15 -> notifyBottomLoadingState(listView, args!!)
            16 -> scrollBy(listView, args!!)
        }
    }

    /**
     * Mirrors the id-based overload using the names from getCommandsMap. A null or unknown name
     * passes the checks and falls through without action.
     */
    override fun receiveCommand(listView: View, commandName: String?, args: ReadableArray?) {
        logInfo("Tank receiveCommand $commandName $args")
        checkRootViewInvalid(listView)
        checkArgsInvalid(commandName, args)
        listView as KdsRecycleListView
        when (commandName) {
            "didUpdateCell" -> onCellDidUpdate(listView, args!!)
            "addMoreData" -> onLoadMoreData(listView, args!!)
            "scrollTo" -> scrollTo(listView, args!!)
            "scrollToTop" -> scrollToTop(listView, args!!)
            "scrollToEnd" -> scrollToEnd(listView, args!!)
            "notifyResetAll" -> notifyResetAll(listView, args!!)
            "notifyItemMoved" -> notifyItemMoved(listView, args!!)
            "notifyItemUpdate" -> notifyItemUpdate(listView, args!!)
            "notifyItemRangeInserted" -> notifyItemRangeInserted(listView, args!!)
            "notifyItemRangeDelete" -> notifyItemRangeDelete(listView, args!!)
            "notifyItemRangeUpdate" -> notifyItemRangeUpdate(listView, args!!)
            "stopPullRefresh" -> stopPullRefresh(listView)
            "startPullRefresh" -> startPullRefresh(listView)
            "reloadData" -> notifyListReload(listView)
            "notifyBottomLoadingState" -> notifyBottomLoadingState(listView, args!!)
            "scrollBy" -> scrollBy(listView, args!!)
        }
    }

    fun checkRootViewInvalid(listView: View) {
        Assertions.assertCondition(listView is KdsRecycleListView, "expect KdsRecycleListView but got " +
                "${listView.javaClass.simpleName}")
    }

    fun checkArgsInvalid(commandId: Int, args: ReadableArray?) {
        // Ids 4 and 5 are the only ones exempt from the null check. Even 12, 13 and 14, which
        // never read args, must receive a non-null array.
        if (commandId != 4 && commandId != 5) {
            Assertions.assertNotNull(args, "receiveCommand commandId($commandId) args invalid")
        }
    }

    fun checkArgsInvalid(commandName: String?, args: ReadableArray?) {
        if (commandName != "scrollToTop" && commandName != "scrollToEnd") {
            Assertions.assertNotNull(args, "receiveCommand commandId($commandName) args invalid")
        }
    }

    fun onCellDidUpdate(listView: KdsRecycleListView, args: ReadableArray) {
    }

    fun onLoadMoreData(listView: KdsRecycleListView, args: ReadableArray) {
        // Requires at least three elements, but only the first, the array of items, is read. A
        // null first element throws on the !!.
        checkParams(args, 3, "addMoreData")

        val data = args.getArray(0)!!
        listView.setData(true, data)
    }

    fun scrollTo(listView: KdsRecycleListView, args: ReadableArray) {
        val recycleView = listView.recycleView
        // With no adapter the count becomes -1, so the range check below rejects every position.
        // With 10 items, position 9 scrolls and position 10 throws.
        val itemCount = recycleView.adapter?.itemCount ?: -1
        val position = args.getInt(0)
        val smooth = args.getBoolean(1)
        logInfo("Tank onScrollTo :: $smooth")
        if (position < 0 || itemCount <= position) {
            throw IllegalArgumentException("Tank scrollTo $position is fail max count is $itemCount")
        }
        if (smooth) {
            recycleView.smoothScrollToPosition(position)
        } else {
            // Only the instant path calls relayoutRefreshLayout after moving; the smooth path
            // returns once the smooth scroll has started.
            recycleView.scrollToPosition(position)
            listView.relayoutRefreshLayout()
        }
    }

    fun scrollBy(listView: KdsRecycleListView, args: ReadableArray) {
        // No checkParams call guards this, so args must hold two ints (dx, dy). The scroll goes
        // through the wrapper view, not directly through recycleView.
        val dx = args.getInt(0)
        val dy = args.getInt(1)
        listView.scrollBy(dx, dy)
        listView.relayoutRefreshLayout()
    }

    fun scrollToTop(listView: KdsRecycleListView, args: ReadableArray) {
        val smooth = args.getBoolean(0)
        logInfo("Tank onScrollTop :: $smooth")
        val itemCount = listView.recycleView.adapter?.itemCount ?: -1
        // A missing adapter (-1) or an empty list (0) makes this a no-op instead of an error,
        // unlike scrollTo.
        if (itemCount > 0) {
            if (smooth) {
                listView.recycleView.smoothScrollToPosition(0)
            } else {
                listView.recycleView.scrollToPosition(0)
                listView.relayoutRefreshLayout()
            }
        }
    }

    fun scrollToEnd(listView: KdsRecycleListView, args: ReadableArray) {
        val smooth = args.getBoolean(0)
        logInfo("Tank onScrollEnd :: $smooth")
        val adapter = listView.recycleView.adapter
        if (adapter != null) {
            val itemCount = adapter.itemCount
            if (itemCount > 0) {
                if (smooth) {
                    // The target is the last index. For example, 5 items scroll to position 4.
                    listView.recycleView.smoothScrollToPosition(itemCount - 1)
                } else {
                    listView.recycleView.scrollToPosition(itemCount - 1)
                    listView.relayoutRefreshLayout()
                }
            }
        }
    }

    fun notifyResetAll(listView: KdsRecycleListView, args: ReadableArray) {
        checkParams(args, 1, "notifyResetAll")
        val data = args.getArray(0)!!
        listView.setData(false, data)
    }

    fun notifyItemMoved(listView: KdsRecycleListView, args: ReadableArray) {
        checkParams(args, 2, "notifyItemMoved")
        val fromPosition = args.getInt(0)
        val toPosition = args.getInt(1)
        // A missing adapter gives 0, so every move is rejected. Both positions must lie in [0,
        // count); with 3 items, moving 0 to 2 passes and 0 to 3 throws.
        val count = listView.recycleView.adapter?.itemCount ?: 0

        if (fromPosition < 0 || count <= fromPosition || toPosition < 0 || count <= toPosition) {
            throw IllegalArgumentException("Tank notifyItemMoved error " +
                    "invalid fromPosition ($fromPosition) toPosition($toPosition)")
        }
        listView.notifyItemMoved(fromPosition, toPosition)
    }

    fun notifyItemUpdate(listView: KdsRecycleListView, args: ReadableArray) {
        checkParams(args, 2, "notifyItemUpdate")
        val count = listView.recycleView.adapter?.itemCount ?: 0
        val position = args.getInt(0)
        // The position is checked against the current adapter count before the payload is read, so
        // an out-of-range index throws even when the map is valid.
        if (position < 0 || count <= position) {
            throw IllegalArgumentException("Tank notifyItemUpdate invalid position($position) " +
                    "count($count)")
        }
        // The second element is converted to a HashMap; a missing or null map throws on the !!.
        val data = args.getMap(1)?.toHashMap()!!

        listView.notifyItemUpdated(position, data)
    }

    fun notifyItemRangeInserted(listView: KdsRecycleListView, args: ReadableArray) {
        // Requires at least four elements but reads only the start position and the data array.
        // Neither value is range- or null-checked here; both go to the view unchanged.
        checkParams(args, 4, "notifyItemRangeInserted")
        val positionStart = args.getInt(0)
        val data = args.getArray(1)
        listView.notifyItemRangeInserted(positionStart, data)
    }

    fun notifyItemRangeDelete(listView: KdsRecycleListView, args: ReadableArray) {
        checkParams(args, 2, "notifyItemRangeDelete")
        // The start and count are passed on without range checks in this manager.
        val positionStart = args.getInt(0)
        val count = args.getInt(1)
        listView.notifyItemRangeDeleted(positionStart, count)
    }

    fun notifyItemRangeUpdate(listView: KdsRecycleListView, args: ReadableArray) {
        checkParams(args, 2, "notifyItemRangeUpdate")
        val position = args.getInt(0)
        // The array read here may be null and is forwarded unchanged.
        val data = args.getArray(1)
        listView.notifyItemRangeUpdated(position, data)
    }

    fun stopPullRefresh(listView: KdsRecycleListView) {
        logInfo("stopPullRefresh ::: ")
        listView.stopPullRefresh()
    }

    fun startPullRefresh(listView: KdsRecycleListView) {
        logInfo("startPullRefresh ::: ")
        listView.startPullRefresh()
    }

    fun notifyListReload(listView: KdsRecycleListView) {
        listView.notifyListReload()
    }

    fun notifyBottomLoadingState(listView: KdsRecycleListView, args: ReadableArray) {
        checkParams(args, 2, "notifyBottomLoadingState")
        val state = args.getInt(0)
        // A null text becomes an empty string, so the view always receives a non-null String
        // alongside the state int.
        val text = args.getString(1) ?: ""
        listView.notifyBottomLoadingState(state, text)
    }

    fun checkParams(params: ReadableArray?, expectedSize: Int, name: String) {
        // Only a lower bound is enforced: extra elements are allowed. For example,
        // notifyItemRangeInserted with four or more elements passes, and with three it throws with
        // the array contents in the message.
        if (params == null || params.size() < expectedSize) {
            throw IllegalArgumentException("Tank checkParams $name fail ${params?.toArrayList()}")
        }
        logDebug("Tank checkParams pass [$name] ${params.toArrayList()}")
    }

    companion object

    class UnSupportStyleException : RuntimeException("UnSupport Layout Style Exception, current" +
            " version only Support(LinearLayout、StaggeredGrid) ！！")
}
