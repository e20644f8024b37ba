/*
 * Keeps a single-direction, filtered list of models in step with a page list. After each load,
 * onDataLoaded either replaces every item with the page list's items when forceAddAll is set, or
 * hands over to handleData. handleData appends the whole page list on the first request. On a
 * later first page, it refreshes in place when that page shares no item with the current data, and
 * appends otherwise; a next page has only its new items appended. isFirstRequest ties these cases
 * together: it starts true only for an empty page list and turns false after the first append.
 */
package app.list;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import logging.Log2;
import model.DataItem;
import pagelist.BaseListPage;
import paging.PagedList;
import com.google.common.base.Predicate;
import util.CollectionUtils;

public class UnidirectionalDataSource<PAGE, MODEL extends DataItem> extends PagedDataSource<PAGE, MODEL> {
    /**
     * When true, every load replaces all items with the page list's items and skips handleData.
     */
    public boolean forceAddAll = false;

    //是否是刚开始的第一页数据，需要refresh whole ui
    public boolean isFirstRequest = true;

    /**
     * When false, releasePageSource leaves the page list unreleased.
     */
    public boolean releaseOnDestroy = true;

    public UnidirectionalDataSource(@NonNull PagedList<PAGE, MODEL> pageList, Predicate<MODEL> filter) {
        super(pageList, filter);

        if (PatchProxy.applyVoidTwoRefs(pageList, filter, this, UnidirectionalDataSource.class, "2")) {
            return;
        }

        // The page list must be a BaseListPage or this cast throws; a list that already holds
        // items skips the initial append path.
        isFirstRequest = ((BaseListPage) pageList).getCount() <= 0;
    }

    @Override
    public void releasePageSource() {
        if (PatchProxy.applyVoid(this, UnidirectionalDataSource.class, "7")) {
            return;
        }
        if (releaseOnDestroy && pageSource != null) {
            pageSource.release();
        }
    }

    @Override
    public void onDataLoaded(boolean firstPage, boolean sourceInit) {
        if (PatchProxy.applyVoidBooleanBoolean(UnidirectionalDataSource.class, "8", this, firstPage, sourceInit)) {
            return;
        }
        Log2.info("UnidirectionalDataSource", "doFinishLoading pageList size: " + pageSource.getCount() + " dataSource.size = " + size() + " firstPage = " + firstPage + " mForceAddAll = " + forceAddAll);
        if (forceAddAll) {
            replaceAll(pageSource.getItems());
        } else {
            handleData(isFirstRequest, firstPage, sourceInit);
        }
    }

    protected void handleData(boolean isFirstRequest, boolean firstPage, boolean sourceInit) {
        if (PatchProxy.isSupport(UnidirectionalDataSource.class) && PatchProxy.applyVoidThreeRefs(isFirstRequest, firstPage, sourceInit, this, UnidirectionalDataSource.class, "9")) {
            return;
        }
        Log2.info("UnidirectionalDataSource", "handleData isFirstRequest = " + isFirstRequest + " firstPage = " + firstPage);
        if (isFirstRequest) {
            addAll(pageSource.getItems());
            // Cleared after the first append, so later loads go through the first-page or
            // next-page branches.
            this.isFirstRequest = false;
        } else {
            if (firstPage) {
                // Example: current items [A, B] and a first page [A, C] share A, so the page is
                // appended; a first page [C, D] replaces the items.
                boolean isReallyFirstPage = isReallyFirstPage();
                if (isReallyFirstPage) {
                    Log2.info("UnidirectionalDataSource", "handleData isReallyFirstPage");
                    List<MODEL> pageList = pageSource.getItems();
                    List<MODEL> refreshData = getPageItems(pageList);
                    // An empty result after filtering leaves the items untouched and notifies no
                    // listener.
                    if (!CollectionUtils.isEmpty(refreshData)) {
                        setItems(refreshData);
                        // Reports a changed range from 0 over the new item count, then calls
                        // onChanged.
                        handleRefreshData(refreshData);
                    }
                } else {
                    Log2.info("UnidirectionalDataSource", "handleData is not ReallyFirstPage");
                    addAll(pageSource.getItems());
                    this.isFirstRequest = false;
                }
            } else {
                // Later pages append only getNextPageItems, not the whole page list.
                List<MODEL> pageList = getNextPageItems();
                handleLoadMoreData(pageList);
            }
        }
    }

    // a first page counts as new only when it shares no item with the current data
    private boolean isReallyFirstPage() {
        Object result = PatchProxy.apply(this, UnidirectionalDataSource.class, "11");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Empty current items or a null page source count as a new first page.
        if (items != null && items.size() > 0 && pageSource != null) {
            for (MODEL item : items) {
                if (pageSource.getItems().contains(item)) {
                    return false;
                }
            }
        }
        return true;
    }

    private void handleLoadMoreData(List<MODEL> pageList) {
        if (PatchProxy.applyVoidOneRefs(pageList, this, UnidirectionalDataSource.class, "10")) {
            return;
        }
        addAll(pageList);
    }

    private void handleRefreshData(List<MODEL> refreshData) {
        if (PatchProxy.applyVoidOneRefs(refreshData, this, UnidirectionalDataSource.class, "13")) {
            return;
        }
        Log2.info("UnidirectionalDataSource", "handleRefreshData, refreshData size = " + refreshData.size());
        listeners.notifyRangeChanged(items, 0, refreshData.size());
        onChanged();
    }

    private List<MODEL> getPageItems(List<MODEL> pageList) {
        Object result = PatchProxy.applyOneRefs(pageList, this, UnidirectionalDataSource.class, "12");
        if (result != PatchProxyResult.class) {
            return (List<MODEL>) result;
        }

        List<MODEL> newPageList = new ArrayList<>();
        // Keeps the first occurrence of each item that passes the filter, in page order; for
        // example, [C, D, C] gives [C, D]. The contains check makes this quadratic in page size.
        for (MODEL photo : pageList) {
            if ((!newPageList.contains(photo)) && filter.apply(photo)) {
                newPageList.add(photo);
            }
        }
        return newPageList;
    }

    @Override
    public boolean isBidirectional() {
        return false;
    }
}
