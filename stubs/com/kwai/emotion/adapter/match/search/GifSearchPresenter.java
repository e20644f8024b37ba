// Stand-in for the Kwai emotion SDK's GIF search presenter: a plain presenter with the lifecycle its holders drive.
package com.kwai.emotion.adapter.match.search;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.emotion.search.SearchState;
import paging.PagedList;

public class GifSearchPresenter extends PresenterV2 {
    public String keyword;
    public SearchState config;
    public PagedList pageList;

    // A search reloads the result list for the current keyword.
    public void search() {
        pageList.refresh();
    }

    public app.emotion.search.EmotionSearchHolder holder;

    public void setListener(app.emotion.search.EmotionSearchHolder holder) {
        this.holder = holder;
    }
}
