package detail.binding;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import paging.LoadListener;
import paging.PagedList;

import recycler.preload.RecyclerPreloader;

import com.velbeno.gifshow.recycler.fragment.HeaderFooterAdapter;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

/**
 * Host contract for a detail list page. It combines the fragment view with load callbacks, and
 * every getter except hasMore, isLoading, isLoadMoreEnabled and getSectionedAdapter is marked non-null.
 */
public interface DetailHost<MODEL, F extends Fragment> extends ListFragment<F>, LoadListener {
    @NonNull
    RecyclerPreloader<MODEL> getPreloader();

    boolean hasMore();

    @NonNull
    PagedList<?, MODEL> getPagedList();

    boolean isLoading();

    @NonNull
    PagedList<?, MODEL> getCurrentPagedList();

    @NonNull
    Observable<FragmentEvent> getLifecycleObservable();

    @NonNull
    RecyclerView getRecyclerView();

    @NonNull
    ItemAdapter<MODEL> getInteractiveArea();

    @NonNull
    List<Object> getItems();

    HeaderFooterAdapter getSectionedAdapter();

    boolean isLoadMoreEnabled();

    /** Items the page shows besides its paged list; the preloader skips over their count. */
    @NonNull
    ItemAdapter<?> getExtraItems();
}
