/*
 * Supplies the load-more rows shown after a list's data rows. Those rows are views kept in a
 * ViewCache under keys 0, 1, 2 and on in list order, plus helpers that tell whether a position or
 * view type belongs to the extra rows. The constructor takes the data source and adapter from the
 * page host and starts with an empty cache, and positions count as load-more ones only while that
 * cache holds views. getViewForType returns a cached view or an invisible Space, and rewraps its
 * layout params for RecyclerView while layoutParamsEnabled is set. Most methods first let
 * PatchProxy answer and use a patched result in place of their own.
 */
package app.loadmore.bus;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;
import app.listcomponent.kit.ListPageHost;
import listlog.ListLogger;
import loadstate.LoadMoreObserver;
import app.presenter.PageContext;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoadMoreHelper {

    public PageContext pageList;
    /**
     * WeakReference does not override equals, so two references to the same observer are kept as
     * separate set entries.
     */
    public Set<WeakReference<LoadMoreObserver>> observers;
    public RecyclerView.Adapter adapter;
    public ViewCache viewCache;
    /**
     * Starts true; when false, getViewForType leaves the view's own layout params untouched.
     */
    public boolean layoutParamsEnabled;

    public static class ViewCache {
        public SparseArray<View> views;
        public int count;

        public ViewCache() {
            // Delegates with a null list, which gives an empty cache.
            this((List<View>) null);
        }

        public ViewCache(List<View> list) {
            if (PatchProxy.applyVoidOneRefs(list, this, ViewCache.class, "1")) {
                return;
            }
            this.views = new SparseArray<>();
            this.count = 0;
            // Each view takes the next key in order: a list of three views fills keys 0, 1 and 2
            // and leaves count at 3, while a null list leaves both empty.
            if (list != null) {
                for (View view : list) {
                    SparseArray<View> sparseArray = this.views;
                    int index = this.count;
                    this.count = index + 1;
                    sparseArray.put(index, view);
                }
            }
        }

        /**
         * Counts the SparseArray's entries, including any key that holds a null view.
         */
        public int getCachedCount() {
            Object apply = PatchProxy.apply(this, ViewCache.class, "8");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            return this.views.size();
        }
    }

    public LoadMoreHelper(ListPageHost listPageHost) {
        if (PatchProxy.applyVoidOneRefs(listPageHost, this, LoadMoreHelper.class, "1")) {
            return;
        }
        this.layoutParamsEnabled = true;
        this.observers = new HashSet();
        this.pageList = listPageHost.getDataSource();
        this.adapter = listPageHost.getAdapter();
        this.viewCache = new ViewCache(null);
    }

    public boolean hasCachedViews() {
        Object apply = PatchProxy.apply(this, LoadMoreHelper.class, "5");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : this.viewCache.getCachedCount() > 0;
    }

    public int getCachedCount() {
        return this.viewCache.getCachedCount();
    }

    /** The view type of the load-more row at index (counted after the data rows): a footer. */
    public int getViewType(int index) {
        // The index is not read, so every load-more row maps to -101.
        return -101;
    }

    /** Whether a view type is the header's (-100) or the footer's (-101). */
    public boolean isHeadOrFooter(int viewType) {
        return viewType == -100 || viewType == -101;
    }

    /**
     * True only while the cache holds views and the position lies past the last data row: with 20
     * data items the bound is 19, so position 20 qualifies and 19 does not.
     */
    public boolean isLoadMoreItem(int position) {
        Object applyInt = PatchProxy.applyInt(LoadMoreHelper.class, "2", this, position);
        return applyInt != PatchProxyResult.class ? ((Boolean) applyInt).booleanValue() : this.viewCache.getCachedCount() > 0 && position > this.pageList.getList().getCount() - 1;
    }

    public View getViewForType(int viewType) {
        Object applyInt = PatchProxy.applyInt(LoadMoreHelper.class, "11", this, viewType);
        if (applyInt != PatchProxyResult.class) {
            return (View) applyInt;
        }
        View view = null;
        ListLogger.getInstance().log("KsLoadMoreHelper ", "viewType: " + viewType);
        // With an empty cache the lookup is skipped and the placeholder below is used.
        if (this.viewCache.getCachedCount() != 0) {
            ViewCache cache = this.viewCache;
            // Patchable lookup of the cached view for this type
            Object cachedView = PatchProxy.applyInt(ViewCache.class, "6", cache, viewType);
            // A patched result is taken as the view. Otherwise the cache is read directly, and any
            // type other than -101 is used as the key itself, so -100 finds no entry and ends on
            // the placeholder.
            if (cachedView != PatchProxyResult.class) {
                view = (View) cachedView;
            } else {
                // The footer type -101 finds the first cached view, key 0.
                view = cache.views.get(viewType == -101 ? 0 : viewType);
            }
            // Logs true when the lookup found no view.
            ListLogger.getInstance().log("KsLoadMoreHelper ", "curView is: " + (view == null));
        }
        // Reached for an empty cache or a key with no view; each such call creates a new Space.
        if (view == null) {
            // Fall back to an invisible placeholder
            view = new Space(AppContextHolder.getContext());
            view.setVisibility(View.GONE);
        }
        // Width and height come from the view's current params, or default to -1 and -2
        // (MATCH_PARENT and WRAP_CONTENT) when it has none; only these two values are copied into
        // the new RecyclerView params.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = layoutParams == null ? -1 : layoutParams.width;
        int height = layoutParams == null ? -2 : layoutParams.height;
        if (this.layoutParamsEnabled) {
            view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        }
        return view;
    }
}
