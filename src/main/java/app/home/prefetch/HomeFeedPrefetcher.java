/*
 * Per-tab contract for a home feed prefetch store: every method is keyed by an int tab, and feeds
 * are read, stored, removed or fetched as HomeFeedResponse values or as an RxJava Observable.
 */
package app.home.prefetch;

import app.home.feed.HomeBasePageList;

import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import io.reactivex.Observable;

public interface HomeFeedPrefetcher {
    void clearFeeds();

    void evictFeed(int tab);

    boolean hasFeed(int tab);

    HomeFeedResponse peekFeed(int tab);

    Observable<HomeFeedResponse> prefetchFeed(int tab);

    void removeFeed(int tab);

    void setSource(int tab, String source);

    void startPrefetch(int tab, HomeBasePageList homeBasePageList, boolean refresh);

    void storeFeed(int tab, HomeFeedResponse homeFeedResponse);

    HomeFeedResponse takeFeed(int tab);
}
