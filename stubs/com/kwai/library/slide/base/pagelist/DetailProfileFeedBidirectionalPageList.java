// Stands in for the slide library's DetailProfileFeedBidirectionalPageList: the profile feed loaded forward only, as no server lies behind it.
package com.kwai.library.slide.base.pagelist;

import app.list.BidirectionalDataSource;

public class DetailProfileFeedBidirectionalPageList extends ProfileFeedPageList {
    public BidirectionalDataSource dataSource;
    /** The position in the feed the detail page opened at, and whether to preload around it. */
    public int position;
    public boolean preload;

    public DetailProfileFeedBidirectionalPageList() {
    }

    public DetailProfileFeedBidirectionalPageList(int position, boolean preload) {
        this.position = position;
        this.preload = preload;
        setPreloading(preload);
    }

    public void setDataSource(BidirectionalDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public boolean hasNextPage() {
        return loadEnabled && hasMore();
    }

    public void loadNextPage() {
        loadNext();
    }

    public boolean hasPrevPage() {
        return false;
    }

    public void loadPrevPage() {
    }
}
