/*
 * Bundles three stats collectors with a feed cache that is chosen by key and an item filter for
 * page requests. The constructor resolves the cache from PhotoTypeCache.REGISTRY and, when asked
 * to, registers it there, so that later lists built with the same key share one cache.
 */
package brivedor;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.ItemFilter;

import feedcache.FeedCache;
import feedcache.PhotoTypeCache;

import java.util.Map;

public class FeedPageList {
    public BriveDorCollector detailedStats;
    public BriveDorCollector pageStats;
    public BriveDorCollector duplicatePageStats;
    public String key;
    public FeedCache cache;
    public ItemFilter<BaseFeed> pageRequest;

    public FeedPageList(String key, boolean register, ItemFilter<BaseFeed> itemFilter) {
        // The constructor body runs only when patching is unsupported or the patch does not handle
        // the call; otherwise every field stays null.
        if (!PatchProxy.isSupport(FeedPageList.class) || !PatchProxy.applyVoidFourRefs(key, Boolean.valueOf(register), itemFilter, null, this, FeedPageList.class, "1")) {
            this.detailedStats = new DetailedBriveDor();
            this.pageStats = new PageStats();
            this.duplicatePageStats = new DuplicatePageStats();
            this.key = key;
            Map<String, FeedCache> registry = PhotoTypeCache.REGISTRY;
            Object apply = PatchProxy.applyTwoRefs(key, null, null, PhotoTypeCache.class, "2");
            FeedCache feedCache;
            if (apply != PatchProxyResult.class) {
                feedCache = (FeedCache) apply;
            } else {
                // Reuses a cache that is already registered under this key; when the key is
                // absent, a new PhotoTypeCache is created.
                feedCache = PhotoTypeCache.REGISTRY.get(key);
                if (feedCache == null) {
                    feedCache = new PhotoTypeCache();
                }
            }
            this.cache = feedCache;
            // With register false, a newly created cache stays private to this list and is not
            // found by later lookups for the key.
            if (register && !PatchProxy.applyVoidTwoRefs(key, this.cache, null, PhotoTypeCache.class, "4")) {
                PhotoTypeCache.REGISTRY.put(key, this.cache);
            }
            this.pageRequest = itemFilter;
        }
    }
}
