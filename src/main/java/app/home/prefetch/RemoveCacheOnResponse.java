/*
 * RxJava consumer that, on each call, removes the entry keyed by the boxed tab id from the cache's
 * futureCache without looking at the value it was handed.
 */
package app.home.prefetch;

import io.reactivex.functions.Consumer;

import com.kwai.component.homepage_interface.pagelist.prefetch.FeedPrefetchCache;

public final class RemoveCacheOnResponse implements Consumer {
    public final FeedPrefetchCache prefetcher;
    public final int tabId;

    public RemoveCacheOnResponse(FeedPrefetchCache feedPrefetchCache, int tabId) {
        this.prefetcher = feedPrefetchCache;
        this.tabId = tabId;
    }

    @Override
    public final void accept(Object obj) {
        this.prefetcher.futureCache.remove(Integer.valueOf(this.tabId));
    }
}
