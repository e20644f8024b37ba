/*
 * RxJava consumer that saves each emitted HomeFeedResponse into the cache's responseCache under
 * its tab id.
 */
package app.home.prefetch;

import io.reactivex.functions.Consumer;

import com.kwai.component.homepage_interface.pagelist.prefetch.FeedPrefetchCache;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import java.util.Objects;

public final class StoreFeedOnSuccess implements Consumer {
    public final FeedPrefetchCache prefetcher;
    public final int tabId;

    public StoreFeedOnSuccess(FeedPrefetchCache feedPrefetchCache, int tabId) {
        this.prefetcher = feedPrefetchCache;
        this.tabId = tabId;
    }

    @Override
    public final void accept(Object obj) {
        FeedPrefetchCache feedPrefetchCache = this.prefetcher;
        int tabId = this.tabId;
        Objects.requireNonNull(feedPrefetchCache);
        // The value is cast before PatchProxy sees it, so a value that is not a HomeFeedResponse
        // throws ClassCastException. If PatchProxy takes the call, nothing is stored.
        if (!PatchProxy.applyVoidIntObject(FeedPrefetchCache.class, "7", feedPrefetchCache, tabId, (HomeFeedResponse) obj)) {
            feedPrefetchCache.responseCache.put(tabId, (HomeFeedResponse) obj);
        }
    }
}
