/*
 * Holds a cache and a tab id and, when invoked, deletes that tab's futureCache entry while
 * ignoring the emitted value, as the other RemoveCacheOn consumers do.
 */
package app.home.prefetch;

import io.reactivex.functions.Consumer;

import com.kwai.component.homepage_interface.pagelist.prefetch.FeedPrefetchCache;

public final class RemoveCacheOnSuccess implements Consumer {
    public final FeedPrefetchCache prefetcher;
    public final int tabId;

    public RemoveCacheOnSuccess(FeedPrefetchCache feedPrefetchCache, int tabId) {
        this.prefetcher = feedPrefetchCache;
        this.tabId = tabId;
    }

    @Override
    public final void accept(Object obj) {
        this.prefetcher.futureCache.remove(Integer.valueOf(this.tabId));
    }
}
