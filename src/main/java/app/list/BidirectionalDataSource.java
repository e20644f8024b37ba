package app.list;

import androidx.annotation.NonNull;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;

import listener.FirstPageLoadListener;

import model.DataItem;
import paging.PagedList;

/**
 * A data source whose page list loads both after and before the current items. Forward loads
 * arrive through onDataLoaded; subclasses merge each page, then call the base callback, which
 * tells the listeners the whole set changed.
 */
public abstract class BidirectionalDataSource<PAGE, MODEL extends DataItem> extends PagedDataSource<PAGE, MODEL> {

    public final List<FirstPageLoadListener<MODEL>> firstPageLoadListeners = new ArrayList<>();

    public BidirectionalDataSource(@NonNull PagedList<PAGE, MODEL> pageList, Predicate<MODEL> filter) {
        super(pageList, filter);
    }

    @Override
    public void onDataLoaded(boolean firstPage, boolean isRefresh) {
        if (firstPage) {
            onLoadFirstPageSuccess(pageSource.getItems());
        } else {
            onLoadNextPageSuccess(getNextPageItems());
        }
    }

    public void addFirstPageLoadListener(FirstPageLoadListener<MODEL> listener) {
        firstPageLoadListeners.add(listener);
    }

    public void onLoadFirstPageSuccess(@NonNull List<MODEL> photos) {
        notifyDataChanged();
        for (FirstPageLoadListener<MODEL> listener : new ArrayList<>(firstPageLoadListeners)) {
            listener.onLoadFirstPageSuccess(photos);
        }
    }

    public void onLoadNextPageSuccess(@NonNull List<MODEL> photos) {
        notifyDataChanged();
        for (FirstPageLoadListener<MODEL> listener : new ArrayList<>(firstPageLoadListeners)) {
            listener.onLoadNextPageSuccess(photos);
        }
    }

    public void onLoadPrevPageSuccess(@NonNull List<MODEL> photos) {
        notifyDataChanged();
        for (FirstPageLoadListener<MODEL> listener : new ArrayList<>(firstPageLoadListeners)) {
            listener.onLoadPreviousPageSuccess(photos);
        }
    }

    @Override
    public void onLoadError(boolean firstPage, Throwable e) {
        super.onLoadError(firstPage, e);
        for (FirstPageLoadListener<MODEL> listener : new ArrayList<>(firstPageLoadListeners)) {
            listener.onLoadError(firstPage, e);
        }
    }

    public abstract boolean hasPrev();

    public abstract void loadNextPage();

    public abstract void loadPrevPage();

    /** Puts the items not shown yet in front of the current ones, keeping their order. */
    public boolean addDataFromHead(@NonNull List<MODEL> photos) {
        return addAllInternal(0, photos, false, true);
    }

    public void release() {
        reset();
    }

    @Override
    public boolean isBidirectional() {
        return true;
    }
}
