/*
 * Contract a list page meets for ComponentAdapter: it supplies the data source, RecyclerView,
 * layout and refresh views, lifecycle owner and context, and it also listens for loads.
 */
package app.listcomponent.kit;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.presenter.PageContext;

import com.kwai.library.widget.refresh.RefreshLayout;
import com.velbeno.gifshow.listcomponent.layoutmanager.VirtualLayoutManager;

import detail.binding.ListFragment;

import paging.LoadListener;

public interface ListPageHost<F extends Fragment> extends ListFragment<F>, LoadListener {
    /**
     * The adapter reads item counts, holders and per-position data from this object.
     */
    PageContext getDataSource();

    VirtualLayoutManager getVirtualLayoutManager();

    LifecycleOwner getLifecycleOwner();

    RefreshLayout getRefreshLayout();

    @NonNull
    ComponentAdapter getAdapter();

    @NonNull
    RecyclerView getRecyclerView();

    boolean isEmpty();

    Context getContext();
}
