package pagelist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import paging.LoadListener;
import paging.PageResponse;
import paging.PagedList;

/**
 * A list loaded page by page from responses of type PAGE; holds the items as loaded. A load takes
 * the first page from loadCachedResponse() when it has one, then the page from reportFetchStart()
 * or, when that is null, from createRequestObservable(); registered listeners hear each load.
 */
public abstract class BaseListPage<PAGE, MODEL> implements PagedList<PAGE, MODEL> {
    public final List<MODEL> originItems = new ArrayList<>();
    public final List<LoadListener> listeners = new CopyOnWriteArrayList<>();
    public PAGE latestPage;
    public boolean hasMorePages = true;
    public boolean loading;
    public boolean firstPageLoad = true;
    public Disposable request;

    public List<MODEL> getOriginItems() {
        return originItems;
    }

    public abstract Observable<PAGE> createRequestObservable();

    /** A page to show before the request answers, or null; only asked on the first page. */
    public Object loadCachedResponse() {
        return null;
    }

    /** Called as a fetch starts; a non-null stream is used in place of createRequestObservable(). */
    public Observable<PAGE> reportFetchStart() {
        return null;
    }

    public void onFetchError(Throwable error) {
    }

    public void onFetchFinished(boolean success) {
    }

    public void onPageStop() {
    }

    public void onCompletedEvent(PAGE page) {
    }

    public void onFeedsChanged(PageResponse<MODEL> page, List<MODEL> items) {
    }

    public String getTabId() {
        return null;
    }

    public boolean shouldShowLoading() {
        return isEmpty() && loading;
    }

    public boolean canRequestNextPage() {
        return hasMorePages && !loading;
    }

    public boolean isFirstPage() {
        return firstPageLoad;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The items of page that are not null and not in existing yet. */
    public List<MODEL> filterPhotos(PageResponse<MODEL> page, List<MODEL> existing) {
        List<MODEL> result = new ArrayList<>();
        List<MODEL> items = page.getItems();
        if (items != null) {
            for (MODEL item : items) {
                if (item != null && !existing.contains(item) && !result.contains(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** Merges the filtered items of page into items, replacing them on the first page. */
    @SuppressWarnings("unchecked")
    public void onFeedsMerged(PAGE page, List<MODEL> items) {
        if (isFirstPage()) {
            items.clear();
        }
        if (page instanceof PageResponse) {
            items.addAll(filterPhotos((PageResponse<MODEL>) page, items));
        }
    }

    public void onRefresh() {
        if (request != null) {
            request.dispose();
            request = null;
        }
        loading = false;
        firstPageLoad = true;
        hasMorePages = true;
        load();
    }

    @SuppressWarnings("unchecked")
    public void load() {
        if (loading || !hasMorePages) {
            return;
        }
        loading = true;
        boolean firstPage = isFirstPage();
        for (LoadListener listener : listeners) {
            listener.onStartLoading(firstPage, false);
        }
        Object cached = firstPage ? loadCachedResponse() : null;
        if (cached != null) {
            applyPage((PAGE) cached, firstPage, true);
        }
        Observable<PAGE> source = reportFetchStart();
        if (source == null) {
            source = createRequestObservable();
        }
        request = source.subscribe(page -> {
            loading = false;
            applyPage(page, firstPage, false);
            firstPageLoad = false;
            onFetchFinished(true);
        }, error -> {
            loading = false;
            onFetchError(error);
            for (LoadListener listener : listeners) {
                listener.onError(firstPage, error);
            }
            onFetchFinished(false);
        });
    }

    @SuppressWarnings("unchecked")
    private void applyPage(PAGE page, boolean firstPage, boolean fromLocal) {
        latestPage = page;
        if (!fromLocal) {
            hasMorePages = page instanceof PageResponse && ((PageResponse<MODEL>) page).hasMore();
        }
        onFeedsMerged(page, originItems);
        if (page instanceof PageResponse) {
            onFeedsChanged((PageResponse<MODEL>) page, originItems);
        }
        onCompletedEvent(page);
        for (LoadListener listener : listeners) {
            listener.onFinishLoading(firstPage, fromLocal);
            listener.onDataChanged(true);
        }
    }

    private void notifyChanged() {
        for (LoadListener listener : listeners) {
            listener.onDataChanged(true);
        }
    }

    @Override
    public void registerListener(LoadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(LoadListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void refresh() {
        onRefresh();
    }

    @Override
    public void loadNext() {
        load();
    }

    @Override
    public boolean hasMore() {
        return hasMorePages;
    }

    @Override
    public void release() {
        if (request != null) {
            request.dispose();
            request = null;
        }
        loading = false;
        onPageStop();
    }

    @Override
    public int getCount() {
        return originItems.size();
    }

    @Override
    public List<MODEL> getItems() {
        return Collections.unmodifiableList(originItems);
    }

    @Override
    public boolean isEmpty() {
        return originItems.isEmpty();
    }

    @Override
    public PAGE getLatestPage() {
        return latestPage;
    }

    @Override
    public void clear() {
        originItems.clear();
        notifyChanged();
    }

    @Override
    public void add(MODEL item) {
        originItems.add(item);
        notifyChanged();
    }

    @Override
    public void add(int position, MODEL item) {
        originItems.add(position, item);
        notifyChanged();
    }

    @Override
    public void addAll(List<MODEL> items) {
        originItems.addAll(items);
        notifyChanged();
    }

    @Override
    public void insertAll(int position, List<MODEL> items) {
        originItems.addAll(position, items);
        notifyChanged();
    }

    @Override
    public int indexOf(MODEL item) {
        return originItems.indexOf(item);
    }

    @Override
    public void set(int position, MODEL item) {
        originItems.set(position, item);
        notifyChanged();
    }

    @Override
    public void remove(MODEL item) {
        originItems.remove(item);
        notifyChanged();
    }

    @Override
    public void removeAll(List<MODEL> items) {
        originItems.removeAll(items);
        notifyChanged();
    }

    @Override
    public void replaceAll(List<MODEL> items) {
        originItems.clear();
        originItems.addAll(items);
        notifyChanged();
    }
}
