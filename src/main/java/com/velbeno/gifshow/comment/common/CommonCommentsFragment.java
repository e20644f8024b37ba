package com.velbeno.gifshow.comment.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;

import commentlayout.DefaultLayoutProvider;
import detail.binding.ItemAdapter;
import detail.binding.LoadingView2;
import paging.LoadListener;
import paging.PagedList;
import tabcontext.CommentTabContext;

/**
 * The comment list of a comment tab: it shows the tab context's page list and loads it when its
 * view is made.
 */
public class CommonCommentsFragment extends CommentsFragment {
    public CommentTabContext tabContext;

    public final LoadListener listUpdater = new LoadListener() {
        @Override
        public void onFinishLoading(boolean firstPage, boolean fromLocal) {
            if (itemAdapter != null && pageList != null) {
                itemAdapter.setList(pageList.getItems());
            }
        }
    };

    @Override
    public PagedList<?, QComment> onCreatePageList() {
        return tabContext != null ? tabContext.pageList : null;
    }

    @Override
    public ItemAdapter<QComment> onCreateAdapter() {
        return new DefaultLayoutProvider().createAdapter(this);
    }

    @Override
    public LoadingView2 onCreateLoadingView() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pageList != null) {
            pageList.registerListener(listUpdater);
            pageList.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        if (pageList != null) {
            pageList.unregisterListener(listUpdater);
        }
        super.onDestroyView();
    }
}
