/*
 * Keeps a filtered, duplicate-free display list in step with a paged list source, and registers
 * itself as that source's load listener. Load callbacks from the page source first run the
 * subclass's onDataLoaded and are then passed through loadHelper to outside listeners. The add,
 * replace, remove and clear methods change the local items. When modifyOriginDataAlso is true and
 * a page source exists, they apply the same change to the page source, mapping display positions
 * to page positions with indexOf on the item at or before that position. Almost every method first
 * offers the call to PatchProxy and returns the patched result whenever that result is not
 * PatchProxyResult.class.
 */
package app.list;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import pagelist.FileManagerDelegateImpl;
import paging.LoadListener;
import paging.LoadStateHelper;
import pagelist.ModelHolder;
import paging.PagedList;
import pagelist.BaseListPage;

import util.CollectionUtils;

import logging.Log2;

import app.groot.GrootUtils;

import model.DataItem;

import datasource2.BaseDataSource;

import app.profile.PhotoDataSource;

import app.model11.ListProvider;

import wrapper.WrappedPageList;

public abstract class PagedDataSource<PAGE, MODEL extends DataItem> extends BaseDataSource<MODEL>
        implements LoadListener, BridgeConfigMapImpl {

    // <editor-fold defaultstate="collapsed" desc="field">
    public static final String TAG = "KwaiDataSource";

    public List<MODEL> modelList;
    /**
     * The paged source that feeds this data source. Most methods check it for null before use.
     * reset unregisters and releases it but keeps the reference.
     */
    public PagedList<PAGE, MODEL> pageSource;
    /**
     * Passes the start, finish, error and refresh callbacks on to listeners added through
     * addListener. It also holds the loaded flag that isPageLoaded reads.
     */
    public final FileManagerDelegateImpl loadHelper = new FileManagerDelegateImpl();

    // </editor-fold>

    public PagedDataSource(@NonNull PagedList<PAGE, MODEL> pageSource, Predicate<MODEL> filter) {
        // The local list starts empty and is filled later by onDataLoaded or the add methods; the
        // filter decides which models the add paths accept.
        super(new ArrayList<>(), filter);
        this.pageSource = pageSource;
        // Registering routes the page source's load callbacks to this object; reset is the only
        // shown place that unregisters it.
        this.pageSource.registerListener(this);
    }

    @Override
    public void refreshPageSource(boolean fromAdapter) {
        // A true result means a patch handled the call, so the normal body is skipped; the same
        // pattern guards the other methods.
        if (PatchProxy.applyVoidBoolean(PagedDataSource.class, "3", this, fromAdapter)) {
            return;
        }
        if (pageSource != null) {
            // This only asks the page source to reload; the local items change later, when
            // onFinishLoading calls onDataLoaded.
            pageSource.refresh();
        }
    }

    /**
     * Subclasses copy the loaded pages into items here. onFinishLoading calls this before it
     * notifies loadHelper listeners, so those listeners see the updated list.
     */
    public abstract void onDataLoaded(boolean firstPage, boolean isRefresh);

    @Override
    public void loadMore() {
        if (PatchProxy.applyVoid(this, PagedDataSource.class, "4")) {
            return;
        }
        // Checking hasMore first means loadNext is requested only when the page source reports
        // more pages; with no page source nothing happens.
        if (pageSource != null && hasMore()) {
            pageSource.loadNext();
        }
    }

    @Override
    public boolean hasMore() {
        // PatchProxy returns the PatchProxyResult.class sentinel when no patch applies; any other
        // value is the patched answer.
        Object application = PatchProxy.apply(this, PagedDataSource.class, "5");
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }
        // With no page source this reports no more pages, so loadMore does nothing.
        return pageSource != null && pageSource.hasMore();
    }

    /**
     * 释放 PageList 资源。
     */
    public void releasePageSource() {
        if (PatchProxy.applyVoid(this, PagedDataSource.class, "7")) {
            return;
        }
        //仅仅 Release PageList 没有清理 datasource 里面的数据
        if (pageSource != null) {
            // Only the page source is released; the local items, the listeners and the
            // registration are left as they are.
            pageSource.release();
        }
    }

    @Override
    public void onChanged() {
        if (PatchProxy.applyVoid(this, PagedDataSource.class, "50")) {
            return;
        }
        if (pageSource == null) {
            return;
        }
        // This is only a diagnostic. If the display list holds 8 models and the page source 10,
        // for example after the filter drops two, both lists are written to the log and no state
        // changes.
        if (this.size() != pageSource.getCount()) {
            logDataSourceItems();
        }

    }

    /**
     * 重置状态
     */
    @Override
    public void reset() {
        if (PatchProxy.applyVoid(this, PagedDataSource.class, "6")) {
            return;
        }
        // The steps run in this order: clear the base state, stop receiving load callbacks, reset
        // the helper that isPageLoaded reads, then release the page source.
        super.reset();
        if (pageSource != null) {
            pageSource.unregisterListener(this);
        }
        loadHelper.reset();
        releasePageSource();
    }

    @Deprecated
    public final PagedList<PAGE, ?> getPageSource() {
        // This hands out the page source itself, so changes made through it skip the local list
        // and its notifications.
        return this.pageSource;
    }

    @SuppressWarnings("unchecked")
    public final List<MODEL> getPageItems() {
        Object application = PatchProxy.apply(this, PagedDataSource.class, "10");
        if (application != PatchProxyResult.class) {
            return (List<MODEL>) application;
        }
        List<MODEL> originList = null;
        // The raw page items are unwrapped according to the source's concrete type. For a null or
        // any other source type the method returns null, because instanceof is false for null.
        if (pageSource instanceof BaseListPage) {
            originList = ((BaseListPage) pageSource).getOriginItems();
        } else if (pageSource instanceof WrappedPageList) {
            originList = ((WrappedPageList) pageSource).getWrappedItems();
        } else if (pageSource instanceof ListProvider) {
            originList = ((ListProvider) pageSource).getItems();
        }

        return originList;
    }

    /**
     * 是否正在执行加载
     */
    public boolean isLoading() {
        Object application = PatchProxy.apply(this, PagedDataSource.class, "14");
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }
        // Loading state is read from a ModelHolder source, or from the source field of a
        // WrappedPageList when that field is a ModelHolder; every other case reports false.
        if (pageSource instanceof ModelHolder) {
            return ((ModelHolder) pageSource).isLoading();
        } else if (pageSource instanceof WrappedPageList) {
            PagedList originList = ((WrappedPageList) pageSource).source;
            if (originList instanceof ModelHolder) {
                return ((ModelHolder) originList).isLoading();
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean isDataEmpty() {
        // Emptiness is decided by LoadStateHelper from this data source, not from the page source.
        return LoadStateHelper.isEmpty(this);
    }

    public final void logDataSourceItems() {
        if (PatchProxy.applyVoid(this, PagedDataSource.class, "48")) {
            return;
        }
        Log2.log(TAG, "遍历DataSource... size = " + this.size());
        // Through logItems at most the last 50 entries of each list are written.
        logItems(items);
        if (pageSource == null) {
            return;
        }
        Log2.log(TAG, "遍历OriginPageList... size = " + pageSource.getCount());
        logItems(pageSource.getItems());
    }

    /**
     * 清空 datasource, 同时可选地清空 PageList
     */
    public boolean clearItems(boolean modifyOriginDataAlso) {
        Object application = PatchProxy.applyBoolean(PagedDataSource.class, "45", this, modifyOriginDataAlso);
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }
        // The page source is cleared even when the local list is already empty and the method
        // returns false.
        if (modifyOriginDataAlso && pageSource != null) {
            pageSource.clear();
        }
        Log2.log("GrootBaseDataSource", "clear begin... ");
        boolean result = false;
        // An empty local list gives false and sends no range-removed notification.
        if (!GrootUtils.isNullOrEmpty(this.items)) {
            // The size is captured before clearing, so the notification covers indices 0 to count;
            // after clear it would be 0.
            int count = this.size();
            this.items.clear();
            listeners.notifyRangeRemoved(this.items, 0, count);
            Log2.log("GrootBaseDataSource", "clear end... ");
            onChanged();
            result = true;
        }
        return result;
    }


    /**
     * 添加 item 到 datasource, 同时在 PageList 中尝试一起添加
     *
     * @return item 被过滤或已存在时返回 false
     */

    public boolean addInternal(@NonNull MODEL item, final boolean modifyOriginDataAlso) {
        Object application = PatchProxy.applyObjectBoolean(PagedDataSource.class, "22", this, item, modifyOriginDataAlso);
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }
        // A second patch hook, called with needNotify set to true, may supply the outcome of the
        // add.
        Object silentResult =
                PatchProxy.applyObjectBooleanBoolean(PagedDataSource.class, "24", this, item, modifyOriginDataAlso, true);
        boolean isSuccess = true;
        if (silentResult != PatchProxyResult.class) {
            isSuccess = (Boolean) silentResult;
        } else {
            Log2.log(TAG, "add begin... item = " + item.toString()
                    + " modifyOriginDataAlso = " + modifyOriginDataAlso
                    + " needNotify = true");
            // A model that the filter rejects, or that equals one already in items, leaves both
            // lists untouched and returns false.
            if (!filter.apply(item) || items.contains(item)) {
                isSuccess = false;
            } else {
                // The position is taken before the add, so it is the appended index: with 5 items
                // the new model lands at 5.
                int position = this.size();
                if (modifyOriginDataAlso && pageSource != null) {
                    // The model is appended to the end of the page source, whatever page position
                    // the display list's last item has.
                    pageSource.add(item);
                }
                items.add(item);
                listeners.notifyItemInserted(items, position);
                Log2.log(TAG, "add end...");
                // onChanged runs after the notification and only logs when the two list sizes
                // differ.
                onChanged();
            }
        }
        return isSuccess;
    }

    /**
     * 添加 items, 同时在 PageList 中尝试一起添加
     */
    public boolean addAllInternal(@NonNull List<MODEL> items, final boolean modifyOriginDataAlso) {
        Object application = PatchProxy.applyObjectBoolean(PagedDataSource.class, "28", this, items, modifyOriginDataAlso);
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }
        Object silentResult =
                PatchProxy.applyObjectBooleanBoolean(PagedDataSource.class, "30", this, items, modifyOriginDataAlso, true);
        boolean result = false;
        if (silentResult != PatchProxyResult.class) {
            result = (Boolean) silentResult;
        } else {
            Log2.log(TAG, "addAll begin... size = " + items.size()
                    + " modifyOriginDataAlso = " + modifyOriginDataAlso
                    + " needNotify = true");
            // An empty input returns false without touching either list or notifying.
            if (!CollectionUtils.isNullOrEmpty(items)) {
                int position = this.size();
                // Checking against a growing copy also drops duplicates inside the input. For
                // example, items [A,B] and input [B,C,C] give temp [A,B,C] and valideCount 1.
                List<MODEL> temp = new ArrayList<>(this.items);
                List<MODEL> addToOriginPageSource = new ArrayList<>();
                int valideCount = 0;
                for (MODEL model : items) {
                    if (!temp.contains(model) && filter.apply(model)) {
                        temp.add(model);
                        addToOriginPageSource.add(model);
                        valideCount++;
                    }
                }

                // Only models that passed the filter and duplicate checks are sent to the page
                // source, and they are appended there.
                if (valideCount != 0 && !CollectionUtils.isNullOrEmpty(temp)) {
                    if (modifyOriginDataAlso && !CollectionUtils.isNullOrEmpty(addToOriginPageSource)
                            && pageSource != null) {
                        pageSource.addAll(addToOriginPageSource);
                    }

                    // 设置新的列表
                    setItems(temp);
                    // The inserted range starts at the old size. For example, old size 2 and
                    // valideCount 1 give range start 2, length 1.
                    listeners.notifyRangeInserted(this.items, position, valideCount);
                    Log2.log(TAG, "addAll end... ");
                    onChanged();
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 替换 item, 同时在 PageList 中尝试替换
     *
     * @param position               替换的位置
     * @param item                   新的 item
     * @param modifyOriginDataAlso   是否同时替换在 PageList 中的数据
     */
    public boolean replaceItem(
            final int position,
            @NonNull MODEL item,
            final boolean modifyOriginDataAlso) {
        if (PatchProxy.isSupport(PagedDataSource.class)) {
            Object application =
                    PatchProxy.applyThreeRefs(position, item, modifyOriginDataAlso, this, PagedDataSource.class,
                    "34");
            if (application != PatchProxyResult.class) {
                return (Boolean) application;
            }
        }
        Log2.log(TAG, "replace... position: " + position +
                " item: " + item.toString() +
                " modifyOriginDataAlso: " + modifyOriginDataAlso);
        if (modifyOriginDataAlso && pageSource != null) {
            // The page position is found by looking up the model currently shown at this display
            // position. An out-of-range position fails in get before anything is changed.
            MODEL dst = this.get(position);
            int originPosition = pageSource.indexOf(dst);
            // If that model is not in the page source, the page source is left unchanged and both
            // lists are logged, but the display list is still replaced below.
            if (originPosition < 0) {
                Log2.log(TAG, " need replace position item in dataSource: " +
                        dst.toString() + " ,dataSource Count = " + this.size()
                        + " ,origin PageList count: " + pageSource.getCount());
                logDataSourceItems();
            } else {
                Log2.log(TAG, "replace... position: "
                        + position + " originPosition: " + originPosition);
                pageSource.set(originPosition, item);
            }
        }
        // The return value comes from setAt alone; a page source replacement already done is not
        // undone if setAt fails.
        return this.setAt(position, item);

    }

    /**
     * 从 datasource 移除 item, 同时尝试在 PageList 中一并移除
     */
    public boolean removeItemFromSource(
            @NonNull MODEL item,
            boolean modifyOriginDataAlso) {
        Object application = PatchProxy.applyObjectBoolean(PagedDataSource.class, "40", this, item, modifyOriginDataAlso);
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }
        if (modifyOriginDataAlso && pageSource != null) {
            // The page source removal happens whether or not items contains the model.
            pageSource.remove(item);
        }
        // Only removeSilently decides the return value.
        return removeSilently(item);
    }

    /**
     * 尝试从 realData 删除一个 item, 同时尝试在 origin pagelist 中一起删除
     */
    public boolean removeInternal(@NonNull MODEL item, boolean modifyOriginDataAlso) {
        Object application = PatchProxy.applyObjectBoolean(PagedDataSource.class, "39", this, item, modifyOriginDataAlso);
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }
        if (modifyOriginDataAlso && pageSource != null) {
            pageSource.remove(item);
        }
        // The return value comes from remove2, not from the page source removal above.
        return this.remove2(item);
    }


    /**
     * 批量数据删除 dataSource 和 pagelist 中的元素
     */
    public boolean removeAllItems(@NonNull List<MODEL> items, boolean modifyOriginDataAlso) {
        Object application = PatchProxy.applyObjectBoolean(PagedDataSource.class, "42", this, items, modifyOriginDataAlso);
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }
        Object silentResult =
                PatchProxy.applyObjectBooleanBoolean(PagedDataSource.class, "43", this, items, modifyOriginDataAlso, false);
        boolean result;
        if (silentResult != PatchProxyResult.class) {
            result = (Boolean) silentResult;
        } else {
            Log2.log(TAG, "removeAll items size = "
                    + items.size() + " realDataList size = " + this.size()
                    + " originPageList Size = " + (pageSource == null ? 0 : pageSource.getCount())
                    + " needNotify = false begin...");
            // The type check only adds a log line; the removal runs the same way.
            if (this instanceof PhotoDataSource) {
                Log2.log(TAG, "removeAll  current dataSource is DetailProfileDataSource");
            }
            Log2.log("GrootBaseDataSource", "removeAllNotNotify begin...  ");
            // The local removal runs first with notification off. The page source is changed only
            // when that removal reports success, so a failed local removal leaves the page source
            // untouched.
            result = removeAllInternal(items, false);
            if (modifyOriginDataAlso && result && pageSource != null) {
                pageSource.removeAll(items);
            }
            Log2.log(TAG, "removeAll realDataList size = " + this.size() +
                    " origin PageList Size = " + (pageSource == null ? 0 : pageSource.getCount())
                    + " end...");
        }
        return result;
    }

    public boolean removeAllMaybeDuplicate(@NonNull List<MODEL> items,
                                           boolean modifyOriginDataAlso) {
        Object application = PatchProxy.applyObjectBoolean(PagedDataSource.class, "44", this, items, modifyOriginDataAlso);
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }
        Log2.log(TAG, "removeAllNotNotifyMaybeDuplicate items size = "
                + items.size() + " realDataList size = " + this.size()
                + " originPageList Size = " + (pageSource == null ? 0 : pageSource.getCount())
                + " begin...");
        if (this instanceof PhotoDataSource) {
            Log2.log(TAG, "removeAll  current dataSource is DetailProfileDataSource");
        }
        Log2.log("GrootBaseDataSource", "removeAllNotNotifyMaybeDuplicate begin... "
                + "size = " + items.size());
        boolean result = false;
        // An empty local list returns false and also skips the page source removal below.
        if (!GrootUtils.isNullOrEmpty(this.items)) {
            List<MODEL> temp = new ArrayList<>(this.items);
            for (MODEL model : items) {
                // Each input model removes only the first entry that isSameItem matches. A model
                // listed twice in the input therefore removes up to two matching entries.
                for (int i = 0; i < temp.size(); i++) {
                    if (GrootUtils.isSameItem(true, model, temp.get(i))) {
                        temp.remove(i);
                        break;
                    }
                }
            }
            // 设置新的列表
            setItems(temp);
            // result is true whenever the local list was non-empty, even if no entry matched. No
            // listener notification is sent here besides what setItems may do.
            onChanged();
            result = true;
            Log2.log("GrootBaseDataSource", "removeAllNotNotifyMaybeDuplicate end... ");
        }

        // The full input list is passed to the page source, not just the entries that matched
        // locally.
        if (modifyOriginDataAlso && result && pageSource != null) {
            pageSource.removeAll(items);
        }
        Log2.log(TAG, "removeAll realDataList size = " + this.size() +
                " origin PageList Size = " + (pageSource == null ? 0 : pageSource.getCount())
                + " end...");
        return result;
    }

    /**
     * 替换列表，同时尝试修改和 pagelist 中的内容一致
     * @param modifyOriginDataAlso  为 true 时，数据源的更新同时同步到 Pagelist 中；
     *                              为 false 时，只更新数据源中展示的数据，不改变原有 pagelist 中的数据.
     */
    public boolean replaceAllInternal(
            @NonNull List<MODEL> items, boolean modifyOriginDataAlso) {
        Object application = PatchProxy.applyObjectBoolean(PagedDataSource.class, "37", this, items, modifyOriginDataAlso);
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }

        boolean result = false;
        // The page source is replaced before the local list. The result reflects only
        // super.replaceAll.
        if (modifyOriginDataAlso && pageSource != null) {
            pageSource.replaceAll(items);
        }

        result = super.replaceAll(items);

        return result;
    }

    /**
     * 数据加载完成的回调
     */
    @Override
    public void onFinishLoading(boolean firstPage, boolean isRefresh) {
        if (PatchProxy.applyVoidBooleanBoolean(PagedDataSource.class, "16", this, firstPage, isRefresh)) {
            return;
        }
        Log2.log(TAG, "onFinishLoading pageList size: " +
                (pageSource == null ? "null" : pageSource.getCount()) + " dataSource.size = " + this.size()
        + " firstPage = " + firstPage);
        // The subclass updates the items before the closing log line and before listeners are
        // told, so both see the new size.
        onDataLoaded(firstPage, isRefresh);

        Log2.log(TAG, "onFinishLoading dataSource.size = " + this.size());
        // The helper is notified last, after the data is in place.
        loadHelper.dispatchFinishLoading(firstPage, isRefresh);
    }

    /**
     * 数据开始加载的回调
     */
    @Override
    public void onStartLoading(boolean firstPage, boolean fromLocal) {
        if (PatchProxy.applyVoidBooleanBoolean(PagedDataSource.class, "15", this, firstPage, fromLocal)) {
            return;
        }
        // Start-of-load is only forwarded; no local state changes here.
        loadHelper.dispatchStartLoading(firstPage, fromLocal);
    }

    /**
     * 数据加载失败的回调
     * @param e 异常信息
     */
    @Override
    public void onLoadError(boolean firstPage, Throwable e) {
        if (PatchProxy.applyVoidBooleanObject(PagedDataSource.class, "17", this, firstPage, e)) {
            return;
        }
        // Errors are forwarded unchanged, and the local items are left as they were.
        loadHelper.dispatchLoadError(firstPage, e);
    }

    @Override
    public void onRefreshStateChanged(boolean refreshing) {
        if (PatchProxy.applyVoidBoolean(PagedDataSource.class, "18", this, refreshing)) {
            return;
        }

        // The refresh state is forwarded to listeners without being stored here.
        loadHelper.dispatchRefreshStateChanged(refreshing);
    }

    public final void addListener(LoadListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, PagedDataSource.class, "19")) {
            return;
        }
        // These listeners are held by loadHelper, separate from the item-change listeners used by
        // the mutation methods.
        loadHelper.addListener(listener);
    }

    public final void removeListener(LoadListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, PagedDataSource.class, "20")) {
            return;
        }
        loadHelper.removeListener(listener);
    }

    public final boolean isPageLoaded() {
        Object application = PatchProxy.apply(this, PagedDataSource.class, "21");
        if (application != PatchProxyResult.class) {
            return (Boolean) application;
        }
        // The flag is kept by loadHelper from the callbacks it dispatches and is reset in reset().
        return loadHelper.loaded;
    }

    @Override
    public boolean allowsDuplicates() {
        // Rejecting duplicates matches the contains checks that every add path makes before
        // inserting.
        return false;
    }

    @Override
    public void onAttach() {
        // Attachment state is kept by AttachHelper, keyed on this instance.
        AttachHelper.attach(this);
    }

    @Override
    public boolean isAttached() {
        return AttachHelper.isAttached(this);
    }

    public final void logItems(List<MODEL> items) {
        if (PatchProxy.applyVoidOneRefs(items, this, PagedDataSource.class, "49")) {
            return;
        }
        if (CollectionUtils.isNullOrEmpty(items)) {
            Log2.log(TAG, "printList, but empty");
            return;
        }
        // 只打印最后 50 个
        int start = 0;
        // Only the tail is printed. For example, 120 items give start 70, so indices 70 to 119 are
        // logged.
        if (items.size() > 50) {
            start = items.size() - 50;
        }
        for (int i = start; i < items.size(); i++) {
            // A null entry is logged as the text "null" rather than failing on toString.
            Log2.log(TAG, items.get(i) == null ? "null" : items.get(i).toString());
        }
    }

    @SuppressWarnings("SameParameterValue")
    public final boolean addInternal(
            final int position, @NonNull MODEL item,
            final boolean modifyOriginDataAlso,
            boolean needNotify) {
        if (PatchProxy.isSupport(PagedDataSource.class)) {
            Object application =
                    PatchProxy.applyFourRefs(position, item, modifyOriginDataAlso, needNotify, this,
                    PagedDataSource.class, "27");
            if (application != PatchProxyResult.class) {
                return (Boolean) application;
            }
        }
        boolean result = true;
        Log2.log(TAG, "add2 begin... position = " + position
                + " item = " + item.toString()
                + " modifyOriginDataAlso = " + modifyOriginDataAlso
                + " needNotify = " + needNotify);
        // A filtered, already-present or out-of-range position gives an early false with no
        // change. A position equal to size appends.
        if (!filter.apply(item)) {
            return false;
        }

        if (items.contains(item)) {
            return false;
        }
        if (position > this.size()) {
            return false;
        }
        if (modifyOriginDataAlso && pageSource != null) {
            // Position 0 inserts at the head of the page source.
            if (position == 0) {
                pageSource.add(0, item);
            } else {
                // Otherwise the model goes just after the page position of its display
                // predecessor. For example, display [A,B,C] with position 2 looks up B; if B is at
                // page index 4, the model is inserted at 5.
                MODEL lastItem = this.get(position - 1);
                int originPosition = pageSource.indexOf(lastItem);
                // If the predecessor is missing from the page source, indexOf gives -1, the lists
                // are logged, and the insert below goes to page index 0.
                if (originPosition < 0) {
                    Log2.log(TAG, " add position item in dataSource: " +
                            (lastItem == null ? "null" : lastItem.toString())
                            + " ,dataSource Count = " + this.size()
                            + " ,origin PageList count: " + pageSource.getCount());
                    logDataSourceItems();
                }

                pageSource.add(originPosition + 1, item);
            }

        }
        // The local insert follows the page source change, at the requested display position.
        items.add(position, item);
        // When needNotify is false, no listener notification is sent, but onChanged still runs.
        if (needNotify) {
            Log2.log(TAG, "add2 notifyItemInserted");
            listeners.notifyItemInserted(items, position);
        }
        Log2.log(TAG, "add2 end... ");
        onChanged();
        return result;
    }

    @SuppressWarnings("SameParameterValue")
    public final boolean addAllInternal(
            final int position, @NonNull List<MODEL> addItems,
            final boolean modifyOriginDataAlso,
            boolean needNotify) {
        if (PatchProxy.isSupport(PagedDataSource.class)) {
            Object application =
                    PatchProxy.applyFourRefs(position, addItems, modifyOriginDataAlso, needNotify, this,
                    PagedDataSource.class, "33");
            if (application != PatchProxyResult.class) {
                return (Boolean) application;
            }
        }
        boolean result = false;
        Log2.log(TAG, "addAll2 begin... position = " + position
                + " size = " + (addItems == null ? 0 : addItems.size())
                + " modifyOriginDataAlso = " + modifyOriginDataAlso
                + " needNotify = " + needNotify);
        if (CollectionUtils.isNullOrEmpty(addItems)) {
            return false;
        }
        if (position > this.size()) {
            return false;
        }
        // Accepted models are inserted one after another from position in input order. For
        // example, temp [A,B], position 1 and input [X,Y] give [A,X,Y,B].
        List<MODEL> temp = new ArrayList<>(this.items);
        List<MODEL> addToOriginPageSource = new ArrayList<>();
        int valideCount = 0;
        for (MODEL model : addItems) {
            if (!temp.contains(model) && filter.apply(model)) {
                temp.add(position + valideCount, model);
                addToOriginPageSource.add(model);
                valideCount++;
            }
        }

        // If nothing was accepted, the method returns false before either list is touched.
        if (valideCount == 0 || CollectionUtils.isNullOrEmpty(temp)) {
            return false;
        }

        if (modifyOriginDataAlso && !CollectionUtils.isNullOrEmpty(addToOriginPageSource)
                && pageSource != null) {

            if (position == 0) {
                pageSource.insertAll(0, addToOriginPageSource);
            } else {
                // This uses the same predecessor mapping as the single-item add at a position; at
                // position 0 the whole batch goes to the page head.
                MODEL lastItem = this.get(position - 1);
                int originPosition = pageSource.indexOf(lastItem);
                if (originPosition < 0) {
                    Log2.log(TAG, " addAll position items in dataSource: " +
                            lastItem.toString()
                            + " ,dataSource Count = " + this.size()
                            + " ,origin PageList count: " + pageSource.getCount());
                    logDataSourceItems();
                }
                // With a missing predecessor, originPosition is -1, so the batch is inserted at
                // page index 0.
                pageSource.insertAll(originPosition + 1, addToOriginPageSource);
            }

        }

        // 设置新的列表
        setItems(temp);
        if (needNotify) {
            // The range starts at the requested position and spans only the accepted models.
            listeners.notifyRangeInserted(items, position, valideCount);
        }
        result = true;
        Log2.log(TAG, "addAll2 end... " );
        onChanged();
        return result;
    }

    /**
     * Collects the page source models not in the local list, in page order. For example, page
     * [A,B,C,D] with items [A,B] gives [C,D]. Models the filter would reject are included too,
     * because the filter is not applied here.
     */
    public List<MODEL> getNextPageItems() {
        List<MODEL> next = new ArrayList<>();
        for (MODEL model : pageSource.getItems()) {
            if (!items.contains(model)) {
                next.add(model);
            }
        }
        return next;
    }

}
