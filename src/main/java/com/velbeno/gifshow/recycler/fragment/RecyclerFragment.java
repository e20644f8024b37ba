package com.velbeno.gifshow.recycler.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.library.widget.refresh.RefreshLayout;

import detail.binding.ItemAdapter;
import detail.binding.LoadingView2;
import paging.PagedList;

/**
 * A fragment showing a paged list in a RecyclerView inside a pull-to-refresh layout. Subclasses
 * supply the page list, the adapter and the view showing its loading states.
 */
public abstract class RecyclerFragment<MODEL> extends BaseFragment {
    public RefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public PagedList<?, MODEL> pageList;
    public ItemAdapter<MODEL> itemAdapter;
    public LoadingView2 loadingView;
    public HeaderFooterAdapter headerFooterAdapter;

    public abstract PagedList<?, MODEL> onCreatePageList();

    public abstract ItemAdapter<MODEL> onCreateAdapter();

    public abstract LoadingView2 onCreateLoadingView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        refreshLayout = new RefreshLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        refreshLayout.addView(recyclerView);
        refreshLayout.setEnabled(allowPullToRefresh());
        return refreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageList = onCreatePageList();
        itemAdapter = onCreateAdapter();
        headerFooterAdapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setAdapter(headerFooterAdapter);
        loadingView = onCreateLoadingView();
    }

    public boolean allowPullToRefresh() {
        return true;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ItemAdapter<MODEL> getAdapter() {
        return itemAdapter;
    }

    public HeaderFooterAdapter getHeaderFooterAdapter() {
        return headerFooterAdapter;
    }

    public ItemAdapter<MODEL> getOriginAdapter() {
        return itemAdapter;
    }

    public PagedList<?, MODEL> getPageList() {
        return pageList;
    }

    public LoadingView2 getLoadingView() {
        return loadingView;
    }
}
