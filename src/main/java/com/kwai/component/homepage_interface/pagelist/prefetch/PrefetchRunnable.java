/*
 * Starts a home feed prefetch for one tab position and stores the pending result in the
 * presenter's futureCache under that position. The chain takes the first item from the cached
 * source, if there is one, and only then from the network request. Because concat subscribes to
 * its sources one after another, a cached response means the request is never subscribed. toFuture
 * subscribes at once, so the work begins when run executes.
 */
package com.kwai.component.homepage_interface.pagelist.prefetch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.home.feed.HomeBasePageList;

import app.home.prefetch.HomeFeedAcceptor;
import app.home.prefetch.HomePrefetchMonitor;
import app.home.prefetch.RemoveCacheOnFailure;
import app.home.prefetch.RemoveCacheOnResponse;
import app.home.prefetch.StoreFeedOnSuccess;

import io.reactivex.Observable;

public final class PrefetchRunnable implements Runnable {
    public final FeedPrefetchCache presenter;
    public final int position;
    public final HomeBasePageList feed;

    public PrefetchRunnable(FeedPrefetchCache presenter, int position, HomeBasePageList feed) {
        this.presenter = presenter;
        this.position = position;
        this.feed = feed;
    }

    @Override
    public void run() {
        FeedPrefetchCache presenter = this.presenter;
        int position = this.position;
        HomeBasePageList feed = this.feed;
        // Does nothing when this PatchProxy call returns true or when there is no page list.
        if (!PatchProxy.applyVoidIntObject(FeedPrefetchCache.class, "16", presenter, position, feed) && feed != null) {
            HomePrefetchMonitor homePrefetchMonitor = HomePrefetchMonitor.instance;
            // The START status is logged and the position recorded in startedTabs only when
            // logging is on.
            if (!PatchProxy.applyVoidInt(HomePrefetchMonitor.class, "2", null, position) &&
                    HomePrefetchMonitor.instance.isLogEnabled()) {
                HomePrefetchMonitor.instance.logStatus(position, PrefetchStatus.START, null);
                HomePrefetchMonitor.startedTabs.put(position, Boolean.TRUE);
            }
            // Any value other than PatchProxyResult.class becomes the cached source. Otherwise an
            // empty observable leaves the network request as the only source.
            Object cachedObservable = PatchProxy.applyBoolean(HomeBasePageList.class, "37", feed, true);
            // The doOnNext steps run in the order listed, so StoreFeedOnSuccess sees the response
            // before CoverPrefetcher, LocalRequestSourceSetter and HomeFeedAcceptor. An error
            // skips them all and goes to RemoveCacheOnFailure.
            presenter.futureCache.put(
                    position,
                    Observable.concat(
                                    cachedObservable != PatchProxyResult.class
                                            ? (Observable) cachedObservable
                                            : Observable.empty(),
                                    feed.createRequestObservable())
                            .firstElement()
                            .toObservable()
                            .doOnNext(new StoreFeedOnSuccess(presenter, position))
                            .doOnNext(CoverPrefetcher.INSTANCE)
                            .doOnNext(LocalRequestSourceSetter.INSTANCE)
                            .doOnNext(new HomeFeedAcceptor(feed))
                            .doOnNext(new RemoveCacheOnResponse(presenter, position))
                            .doOnError(new RemoveCacheOnFailure(presenter, position))
                            .toFuture());
        }
    }
}
