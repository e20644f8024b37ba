// Stand-in for the Kwai emotion SDK's GIF search status presenter: holds the result list that a retry refreshes.
package com.kwai.emotion.adapter.match.search;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import paging.PagedList;

public class GifSearchStatusPresenter extends PresenterV2 {
    public PagedList pageList;
}
