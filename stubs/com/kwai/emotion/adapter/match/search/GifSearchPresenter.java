// Stand-in for the Kwai emotion SDK's GIF search presenter: a plain presenter with the lifecycle its holders drive;
// given its holder, it puts the result list (a horizontal RecyclerView over the app's EmotionSearchAdapter) in the
// holder's result view. It searches no GIF service: the list stays as the page list fills it.
package com.kwai.emotion.adapter.match.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.ArrayList;

import app.emotion.search.EmotionSearchAdapter;
import app.emotion.search.SearchState;
import paging.PagedList;

public class GifSearchPresenter extends PresenterV2 {
    public String keyword;
    public SearchState config;
    public PagedList pageList;
    public EmotionSearchAdapter adapter;

    // A search reloads the result list for the current keyword.
    public void search() {
        pageList.refresh();
    }

    public app.emotion.search.EmotionSearchHolder holder;

    public void setListener(app.emotion.search.EmotionSearchHolder holder) {
        this.holder = holder;
        if (adapter == null && holder.view instanceof ViewGroup) {
            // The rows get the action listener as their extra context.
            ArrayList<Object> contexts = new ArrayList<>();
            contexts.add(holder.listener);
            adapter = new EmotionSearchAdapter(contexts);
            RecyclerView list = new RecyclerView(holder.view.getContext());
            list.setLayoutManager(new LinearLayoutManager(holder.view.getContext(), RecyclerView.HORIZONTAL, false));
            list.setAdapter(adapter);
            ((ViewGroup) holder.view).addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
