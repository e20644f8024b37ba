/*
 * Turns the children of a list shadow node into RecyclerView rows: each entry in mItemList stands
 * for the child at the same index, and an optional loader entry can sit in the last slot.
 * notifyUpdateData resizes mItemList to the new cell count and then reloads sticky, spanCount and
 * module from each child's style map. getItemViewType stores currentPosition, and
 * onCreateViewHolder reads it back, so it depends on RecyclerView asking for the type first.
 * onBindViewHolder either starts a React application in the loader's root view or attaches and
 * rebinds the native view of the row's shadow node through nodeHelper. Data changes set
 * needReload, and the next frame callback turns that into one layout request.
 */
package app.listitem

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.UIManagerModule
import com.kwai.kds.synclist.KdsSyncRenderListView
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap
import ui.viewops.BridgeCallback
import android.util.SparseArray
import ui.viewops.NsrShadowNode
import trace.Tracer

class SyncListAdapter(val context: Context,
                      private val reactInstanceManager: ReactInstanceManager,
                      var currentBundleId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onBindViewHolder looks up the wrapper for the view a holder currently shows by view id,
     * trying cachedNodeWrapperMap before nodeWrapperMap.
     */
    private var nodeWrapperMap: SparseArray<BridgeCallback>? = null
    private var cachedNodeWrapperMap: SparseArray<BridgeCallback>? = null
    /**
     * Child i of this node backs row i; notifyUpdateData and getNodeWrapperWithPosition both
     * require it to be non-null.
     */
    var kdsListShadowNode: BridgeCallback? = null
    var isDestroyed = false
    private var firstRenderStartTime: Long = 0
    var isFirstScreenRendered = false
        private set
    /**
     * Starts at -1 (set in init) so that position 0 also satisfies the "next contiguous row" test
     * in checkFirstScreenRendered.
     */
    private var firstScreenEndIndex = 0
    private var firstScreenHeight = 0
    private var defaultSpanCount = 0
    /**
     * Horizontal only when a layout manager is reachable and cannot scroll vertically; with no
     * list view or no layout manager it reports vertical.
     */
    val orientation: Int
        get() {
            val layoutManager = listViewRef?.get()?.recycleView?.layoutManager
            return if (layoutManager != null && !layoutManager.canScrollVertically()) {
                OrientationHelper.HORIZONTAL
            } else {
                OrientationHelper.VERTICAL
            }
        }
    var hasBottomLoadingItem = false
    var isBottomLoadingShown = false
    @JvmField var listViewRef: WeakReference<KdsSyncRenderListView?>? = null
    private var needReload = false
    private var isUpdatingData = false
    var hasDataUpdated = false
    /**
     * Gives each distinct module name an id, starting at 1, in first-seen order through
     * viewTypeMap.
     */
    private var viewTypeCounter = 0
    var spanCount = 0
        private set
    private var isHorizontal = false
    /**
     * Written by getItemViewType and read by onCreateViewHolder, which gets only the view type
     * from RecyclerView, not the position.
     */
    var currentPosition = -1
    var currentViewType = -1
    private var uiManagerModule: UIManagerModule? = null
    var nodeHelper = ExpConfigChangeListener()
    /**
     * True between preparing a node in onCreateViewHolder and the following bind, which then skips
     * rebinding the freshly prepared view.
     */
    private var isCreatingView = false
    private val bottomLoadingHelper = ReloadFrameCallback(this)
    private var mItemList = ArrayList<KdsListItem>()
    private val viewTypeMap = LinkedHashMap<String, Int>()
    var headerViewIndex = -1
    private var footerViewIndex = -1
    var stickyIndices = ArrayList<Int>()
    private var defaultBottomLoadingHeight = 40
    /**
     * A single lazily built instance, so hideBottomLoadingView can find it with indexOf; spanCount
     * is read only on first access, so later spanCount changes do not reach it.
     */
    val mItemLoadingView by lazy { KdsListItem("KdsBottomLoadingView", spanCount, false, true) }

    init {
        firstRenderStartTime = System.currentTimeMillis()
        firstScreenEndIndex = -1
        defaultSpanCount = 2
        // The cast requires the adapter's context to be a ReactContext and throws
        // ClassCastException otherwise.
        val reactContext = context as ReactContext
        uiManagerModule = reactContext.getNativeModule(UIManagerModule::class.java)
        nodeHelper.setUiManagerModule(uiManagerModule, reactContext)
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    fun createBottomLoadingView(): ListItemRootView {
        val bottomLoadingView = ListItemRootView(context!!)
        // Uses 0 as the list view id when the weak reference has been cleared.
        bottomLoadingView.kdsListViewId = listViewRef?.get()?.mKdsListViewId ?: 0

        bottomLoadingView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        bottomLoadingView.kdsAdapter = this
        bottomLoadingView.currentBundleId = currentBundleId
        return bottomLoadingView
    }

    /** Appends the loader entry as the last row, once, while it is not shown. */
    fun showBottomLoadingView() {
        if (isBottomLoadingShown) return
        isBottomLoadingShown = true
        mItemList.add(mItemLoadingView)
        notifyItemInserted(mItemList.size - 1)
    }

    /** The number of leading rows that fill the whole row of the grid. */
    fun getHeaderCount(): Int {
        var count = 0
        // Example: spanCount 2 and row spans [2, 2, 1, 2] give 2, because counting stops at the
        // first row that does not fill the whole grid row.
        while (count < mItemList.size && mItemList[count].spanCount == spanCount) count++
        return count
    }

    fun hideBottomLoadingView() {
        // The flag is cleared even when the loader is not in the list; in that case the method
        // returns before requesting a reload.
        isBottomLoadingShown = false
        val index = mItemList.indexOf(mItemLoadingView)
        if (DebugConfig.debugEnabled) {
            KdsLogger.log("hideBottomLoadingView position:$index")
        }

        if (index == -1) return

        mItemList.removeAt(index)

        notifyItemRemoved(index)

        // The removal shifts row positions, so a relayout is queued for the next frame.
        modifyNeedReload(true)
    }

    fun printKdsListUITree() {
        nodeHelper.printKdsListShadow(kdsListShadowNode)

        nodeHelper.printKdsListUITree(kdsListShadowNode)
    }

    fun clearHeaderViewChild(headViewIndex: Int) {
        // Only the row currently mirrored in the header layout is affected. The ids of its copied
        // view tree are dropped from the native view registry and reset to 0.
        if (headerViewIndex != headViewIndex) return
        val listView = listViewRef?.get()
        val headerViewLayout = listView?.headerViewLayout
        val headerView = headerViewLayout?.getChildAt(0) ?: return
        removeViewIdRecursively(
                (headerView as ListItemWrapperView).getChildAt(0)
        )
    }

    /**
     * Element 0 of readableArray holds the indices of changed rows, and element 1 holds the new
     * cell count. Example: 4 cells plus the loader (oldSize 5), newCellSize 6 and indices [4, 5].
     * The loader is removed (oldSize 4), nothing is trimmed, and one placeholder is appended for
     * each index.
     */
    fun notifyUpdateData(readableArray: ReadableArray) {
        val dataIndexArray = readableArray.getArray(0)
        val newCellSize = readableArray.getInt(1)
        var oldSize = mItemList.size

        if (DebugConfig.debugEnabled) {
            KdsLogger.log("notifyUpdateData mItemList oldSize:${oldSize} newCellSize:${newCellSize} ReadableArray:${dataIndexArray}")
        }

        val isMItemEmpty = oldSize == 0
        // The loader is removed unless the list, counting the loader, is already longer than the
        // new cells plus one.
        if (isBottomLoadingShown && oldSize < newCellSize + 1) {
            hideBottomLoadingView()
            oldSize = mItemList.size

            val kdsListView = listViewRef?.get()
            kdsListView?.setIsLoadingMore(false)
        }

        // With no loader present, rows are trimmed from the end. Example: oldSize 5 and
        // newCellSize 3 remove positions 4 and then 3.
        if (newCellSize < oldSize && !isBottomLoadingShown) {
            if (DebugConfig.debugEnabled) {
                KdsLogger.log("notifyUpdateData mItemList 1 oldSize:${oldSize} newCellSize:${newCellSize} ReadableArray:${dataIndexArray}")
            }

            for (i in 0 until oldSize - newCellSize) {
                val position = oldSize - 1 - i
                mItemList.removeAt(position)
                notifyItemRemoved(position)
            }
        } else if (newCellSize < oldSize - 1) {
            if (DebugConfig.debugEnabled) {
                KdsLogger.log("notifyUpdateData mItemList 2 oldSize:${oldSize} newCellSize:${newCellSize} ReadableArray:${dataIndexArray}")
            }

            for (i in 0 until oldSize - newCellSize - 1) {
                val position = oldSize - 1 - 1 - i
                mItemList.removeAt(position)
                notifyItemRemoved(position)
            }
        }

        if (dataIndexArray != null) {
            for (i in 0 until dataIndexArray.size()) {
                val itemSize = mItemList.size
                val index = dataIndexArray.getInt(i)
                // Pads with placeholder entries up to the given index. When the list started
                // empty, per-item notifications are skipped because one range insert follows.
                if (itemSize < index + 1) {
                    for (j in 0 until index + 1 - itemSize) {
                        mItemList.add(KdsListItem("module", 0, false, false))

                        if (!isMItemEmpty) {
                            notifyItemInserted(mItemList.size - 1)
                        }
                    }
                } else if (!isMItemEmpty) {
                    notifyItemChanged(index)
                }
            }
        }

        stickyIndices.clear()
        // Indexes mItemList by shadow child index, so it needs at least childCount entries. Each
        // flag is reset first, so a style removed on the JS side falls back to not sticky, span 0
        // and module "module".
        for (i in 0 until kdsListShadowNode!!.childCount) {
            val nodeWrapper = kdsListShadowNode!!.getChildAt(i)
            val shadowNode = nodeWrapper.shadowNode ?: continue
            mItemList[i].isSticky = false
            mItemList[i].spanCount = 0

            mItemList[i].module = "module"
            // Only cell views carry the sticky, spanCount and module style keys that are read
            // here.
            if (shadowNode.getViewClass() == "KDSListCellView") {
                val styleMap = shadowNode.getStylesMap()
                if (styleMap != null) {
                    val stylesObject = styleMap

                    if (stylesObject!!.hasKey("sticky")) {
                        mItemList[i].isSticky = shadowNode.getStylesMap().getBoolean("sticky")
                        if (mItemList[i].isSticky) {
                            stickyIndices.add(i)
                        }
                    }

                    if (stylesObject.hasKey("spanCount")) {
                        mItemList[i].spanCount = shadowNode.getStylesMap().getInt("spanCount")
                    }

                    if (stylesObject.hasKey("module")) {
                        mItemList[i].module = shadowNode.getStylesMap().getString("module").toString()
                    }
                }
            }
        }

        listViewRef?.get()?.setStickyItems(stickyIndices.isNotEmpty())

        // An initially empty list is announced as a single insert of newCellSize rows starting at
        // 0.
        if (isMItemEmpty) {
            notifyItemRangeInserted(0, newCellSize)
        }

        modifyNeedReload(true)
        // Written only here in this class and never cleared, so it reads true after the first
        // update.
        hasDataUpdated = true
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as KdsViewHolder
        val itemView = holder.itemView
        val lp = itemView.layoutParams
        if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
            if (DebugConfig.debugEnabled) {
                KdsLogger.log("onViewAttachedToWindow position:${holder.position} holderspanCount:${holder.getSpanCount()} mSpanCount:${spanCount}")
            }

            // In a staggered grid, a row whose span equals the adapter's spanCount is laid out
            // across every column; any other span takes a single column.
            lp.isFullSpan = holder.getSpanCount() == spanCount
        }
    }

    fun getNodeWrapperWithPosition(position: Int): BridgeCallback {
        if (kdsListShadowNode == null) {
            throw IllegalArgumentException("getNodeWrapperWithPosition Exception kdsListShadowNode is null")
        }
        // Throws instead of returning null. The message carries the child count, currentPosition,
        // the requested position and the row count, in that order.
        if (kdsListShadowNode?.childCount == 0 || kdsListShadowNode!!.childCount <= position) {
            throw IllegalArgumentException("getNodeWrapperWithPosition Exception position invalid" +
                    "${if (kdsListShadowNode?.childCount != null) kdsListShadowNode?.childCount else 0} " +
                    "${currentPosition} " +
                    "${position} " +
                    "${mItemList.size}")
        }

        return kdsListShadowNode!!.getChildAt(position)
    }

    /**
     * Depth first: each view's id is removed from the native hierarchy manager and set to 0, then
     * the same is done for every child of a ViewGroup.
     */
    fun removeViewIdRecursively(view: View?) {
        if (view == null) return
        val nodeManager = uiManagerModule?.nativeViewHierarchyManager
        nodeManager?.removeViewId(view.id)

        view.id = 0

        if (view !is ViewGroup) return

        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            removeViewIdRecursively(child)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Side effect relied on by onCreateViewHolder.
        currentPosition = position
        val itemData = mItemList[position]
        if (!viewTypeMap.containsKey(itemData.module)) {
            viewTypeCounter++
            viewTypeMap[itemData.module!!] = viewTypeCounter
        }
        // The type combines span and module. Example: module "feed" is the first one seen (id 1)
        // with spanCount 2, giving type 201. Rows of the same module but a different span get
        // different types.
        val type = itemData.spanCount * 100 + viewTypeMap[itemData.module]!!

        if (DebugConfig.debugEnabled) {
            KdsLogger.log("getItemViewType type:${type} module:$itemData.module")
        }
        return type
    }

    fun resetBottomLoadingLayout(layout: FrameLayout) {
        // Resets both header and footer indices, so clearHeaderViewChild matches no position
        // afterwards.
        headerViewIndex = -1
        footerViewIndex = -1
        layout.visibility = View.GONE
        layout.removeAllViews()
    }

    fun getReactShadowNodeWithPosition(position: Int): NsrShadowNode<*> = getNodeWrapperWithPosition(position).shadowNode

    fun modifyNeedReload(reload: Boolean) {
        if (DebugConfig.debugEnabled) {
            KdsLogger.log("modifyNeedReload")
        }

        needReload = reload
    }

    /**
     * Runs on every frame through ReloadFrameCallback. After a data update it lays the rows out
     * again once.
     */
    fun onReloadFrame(frameTimeNanos: Long) {
        // The flag is cleared before requesting layout, so each update causes at most one layout
        // request, and none after destruction.
        if (!needReload || isDestroyed) return
        needReload = false
        listViewRef?.get()?.recycleView?.requestLayout()
    }

    fun resolveView(tag: Int): View? = uiManagerModule?.resolveView(tag)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Tracer.begin(0, "onCreateViewHolder")

        // The position comes from the preceding getItemViewType call rather than from a parameter.
        val itemInfo = mItemList[currentPosition]

        // Loader rows have no shadow child, so they get no wrapper; every other row must have one
        // or getNodeWrapperWithPosition throws.
        val nodeWrapper: BridgeCallback? = if (itemInfo.isBottomLoading) null else getNodeWrapperWithPosition(currentPosition)
        if (nodeWrapper != null) {
            clearHeaderViewChild(currentPosition)
            isCreatingView = true
            if (!isDestroyed) {
                if (DebugConfig.debugEnabled) {
                    KdsLogger.log("onCreateViewHolder 1 position:${currentPosition} ${itemInfo} ${viewType} ${kdsListShadowNode?.shadowNode} spanCount:${itemInfo.spanCount}")
                }

                nodeHelper.prepareNode(currentViewType, nodeWrapper)
            }
        }

        val itemView = ListItemWrapperView(context)
        itemView.setPosition(currentPosition)
        itemView.setOrientation(orientation)
        itemView.mKdsListViewAdapter = this

        // Only a loader row gets a root view here; cell rows get their content in
        // onBindViewHolder.
        val bottomLoadingView = if (nodeWrapper == null) createBottomLoadingView() else null
        if (bottomLoadingView != null) {
            if (DebugConfig.debugEnabled) {
                KdsLogger.log("onCreateViewHolder 2 :: ${currentPosition} ${itemInfo} ${viewType}")
            }

            // A loader row gets a fixed height when defaultBottomLoadingHeight is positive.
            if (defaultBottomLoadingHeight > 0) {
                itemView.setItemHeight(defaultBottomLoadingHeight)
            }

            itemView.setKdsListViewAdapter(this)
            itemView.setBottomLoadingFlag(true)
            itemView.setReactRootView(bottomLoadingView)

            itemView.addView(bottomLoadingView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }

        val holder = KdsViewHolder(
            bottomLoadingView, itemView, itemInfo.isSticky, itemInfo.spanCount,
            nodeWrapper?.shadowNode, false, currentPosition, itemInfo.isBottomLoading)

        Tracer.end(0, "onCreateViewHolder")
        return holder
    }

    fun checkFirstScreenRendered(position: Int, nodeWrapper: BridgeCallback) {
        // Once the first screen is marked rendered, measuring stops for the life of the adapter.
        if (isFirstScreenRendered) return

        val listView = listViewRef?.get()
        val recyclerView = listView?.recycleView ?: return

        // Heights add up only over positions that follow 0 without gaps. Example: heights 300, 400
        // and 500 with a RecyclerView height of 1000 reach 300, 700 and then 1200, so the third
        // row marks the screen rendered. A row bound out of order is ignored.
        if (position == firstScreenEndIndex + 1) {
            firstScreenHeight += nodeWrapper.shadowNode.getScreenHeight()
            firstScreenEndIndex = position
        } else if (position == 0) {
            firstScreenHeight = nodeWrapper.shadowNode.getScreenHeight()
            firstScreenEndIndex = position
        }

        if (firstScreenHeight >= recyclerView.height) {
            isFirstScreenRendered = true
            // Measured from adapter construction, not from the first bind.
            val renderTime = System.currentTimeMillis() - firstRenderStartTime

            KdsLogger.info("FirstScreenRenderTime:$renderTime")

            listViewRef?.get()?.setFirstScreenRenderTime(renderTime)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds are dropped entirely once the adapter is destroyed.
        if (isDestroyed) return
        Tracer.begin(0, "onBindViewHolder")

        holder as KdsViewHolder
        val itemView = holder.itemView as ListItemWrapperView

        // A child here means the holder is being reused; it holds either a loader root or an
        // earlier cell's view.
        val existView = itemView.getChildAt(0)

        val itemInfo = mItemList[position]
        if (itemInfo.isBottomLoading) {
            isCreatingView = false

            val root: ListItemRootView
            // Set when the holder already hosts a loader root, so that root is kept and not added
            // a second time.
            var alreadyAdder = false
            if (existView != null) {
                if (itemView.mBottomLoadingFlag) {
                    root = existView as ListItemRootView
                    alreadyAdder = true
                } else {
                    // The holder previously showed a cell, so that view is detached and handed
                    // back to nodeHelper before a loader root is created.
                    itemView.removeAllViews()
                    nodeHelper.removeNodeView(existView)

                    root = createBottomLoadingView()
                }
            } else {
                root = createBottomLoadingView()
            }

            if (defaultBottomLoadingHeight > 0) {
                itemView.setItemHeight(defaultBottomLoadingHeight)
            }
            itemView.setBottomLoadingFlag(true)
            itemView.setReactRootView(root)

            if (!alreadyAdder) {
                itemView.addView(root,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }

            val itemWrapper = mItemList[position]
            holder.cellView = root
            holder.cellView?.setPosition(position)
            holder.sticky = itemWrapper.isSticky
            holder.setSpanCount(itemWrapper.spanCount)
            holder.setIsRecyclable(true)
            holder.setIsLoading(itemWrapper.isBottomLoading)

            val module = itemWrapper.module
            // Each loader root starts its React application only once, and only when the row's
            // module is the loader module.
            if (!(root).mHasBeenStarted &&
                    module == "KdsBottomLoadingView") {
                root.mHasBeenStarted = true

                val autoLoading = Bundle()
                autoLoading.putInt("kdsListViewId", listViewRef?.get()?.mKdsListViewId ?: 0)
                holder.cellView?.startReactApplication(reactInstanceManager, module, autoLoading)
                holder.isFooter = true
            }
            Tracer.end(0, "onBindViewHolder")
            return
        }

        val nodeWrapper = getNodeWrapperWithPosition(position)

        val shadowNode = nodeWrapper.shadowNode

        val tag = shadowNode.getReactTag()
        val isTagView = resolveView(tag)

        // Holder metadata is refreshed before any of the three view paths below, and the wrapper
        // view is switched out of loader mode.
        bindCellItem(position, holder, shadowNode)
        itemView.setBottomLoadingFlag(false)
        itemView.setReactRootView(null)

        if (DebugConfig.debugEnabled) {
            KdsLogger.log("onBindViewHolder tag:$tag position:$position ChildCount:${kdsListShadowNode?.childCount}")
        }

        // Three cases follow: a reused holder rebinds its view from the old wrapper to the new
        // one; if no native view exists for the tag, one is prepared and attached; if a view
        // exists, it is moved into this holder.
        if (existView != null) {
            clearHeaderViewChild(position)

            // the wrapper of the view the holder shows now, looked up in the cached map first
            var oldNodeWrapper: BridgeCallback? = null
            // The cached map takes priority; nodeWrapperMap is the fallback when the cache has no
            // entry for this view id.
            if (cachedNodeWrapperMap != null && cachedNodeWrapperMap?.get(existView.id) != null) {
                oldNodeWrapper = cachedNodeWrapperMap?.get(existView.id)
            } else {
                oldNodeWrapper = nodeWrapperMap?.get(existView.id)
            }

            if (DebugConfig.debugEnabled) {
                printKdsListUITree()
            }

            nodeHelper.bindNodeView(currentViewType, itemView, oldNodeWrapper, nodeWrapper)

            if (DebugConfig.debugEnabled) {
                printKdsListUITree()
            }

            isCreatingView = false

            checkFirstScreenRendered(position, nodeWrapper)
            Tracer.end(0, "onBindViewHolder")
        } else if (isTagView == null) {
            clearHeaderViewChild(position)

            nodeHelper.prepareNode(currentViewType, nodeWrapper)

            val tagView = resolveView(tag)
            // If preparing still produces no view for the tag, the row is left empty and
            // first-screen measuring skips it.
            if (tagView == null) {
                isCreatingView = false
                Tracer.end(0, "onBindViewHolder")
                return
            }

            itemView.addView(tagView, 0)
            isCreatingView = false
            checkFirstScreenRendered(position, nodeWrapper)
            Tracer.end(0, "onBindViewHolder")
        } else {
            // An Android view can have only one parent, so it is detached before addView, which
            // would otherwise throw IllegalStateException.
            if (isTagView.getParent() != null) {
                (isTagView.getParent() as ViewGroup).removeView(isTagView)
            }

            itemView.addView(isTagView, 0)
            clearHeaderViewChild(position)

            if (DebugConfig.debugEnabled) {
                KdsLogger.log("onBindViewHolder mCreateViewJustNow:${isCreatingView} position:[ ${isTagView.left} ${isTagView.top} ${isTagView.right} ${isTagView.bottom}] size(${isTagView.width} ${isTagView.height})")
            }

            // A view prepared moments ago in onCreateViewHolder is already current, so the rebind
            // runs only for views created elsewhere.
            if (!isCreatingView) {
                val oldNodeWrapper: BridgeCallback? = if (cachedNodeWrapperMap != null && cachedNodeWrapperMap?.get(isTagView.id) != null) {
                    cachedNodeWrapperMap?.get(isTagView.id)
                } else {
                    nodeWrapperMap?.get(isTagView.id)
                }

                if (DebugConfig.debugEnabled) {
                    printKdsListUITree()
                }

                nodeHelper.bindNodeView(currentViewType, itemView, oldNodeWrapper, nodeWrapper)

                if (DebugConfig.debugEnabled) {
                    printKdsListUITree()
                }
            }

            isCreatingView = false

            checkFirstScreenRendered(position, nodeWrapper)
            Tracer.end(0, "onBindViewHolder")
        }
    }

    private fun bindCellItem(position: Int, viewHolder: KdsViewHolder, node: NsrShadowNode<*>) {
        // Copies sticky, span, position and shadow node onto the holder, and position and
        // orientation onto its wrapper view, for both new and reused holders.
        val itemInfo = mItemList[position]
        viewHolder.sticky = itemInfo.isSticky
        viewHolder.setSpanCount(itemInfo.spanCount)
        viewHolder.position = position
        viewHolder.setShadow(node)

        val itemView = viewHolder.itemView as ListItemWrapperView
        itemView.setOrientation(orientation)
        itemView.setPosition(position)
    }
}
