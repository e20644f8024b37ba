// Stands in for the slide library's DetailProfileFeedBidirectionalPageList: the profile feed loaded forward only, as no server lies behind it.
package com.kwai.library.slide.base.pagelist;

import app.list.BidirectionalDataSource;

public class DetailProfileFeedBidirectionalPageList extends ProfileFeedPageList {
    public BidirectionalDataSource dataSource;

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
