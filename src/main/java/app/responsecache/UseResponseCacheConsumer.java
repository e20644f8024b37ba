/*
 * Side-effect consumer on the cache path of CachedBundleFetcher. When the cached-response event is
 * emitted, it sets mUseResponseCache to 1 on the fetcher's task record.
 */
package app.responsecache;

import com.kwai.robust.PatchProxy;

import app.kxb2.PatchTaskRecord;
import app.rx.Consumer2;

import java.util.Objects;

public final class UseResponseCacheConsumer<T> implements Consumer2 {
    public final CachedBundleFetcher fetcher;

    public UseResponseCacheConsumer(CachedBundleFetcher cachedBundleFetcher) {
        this.fetcher = cachedBundleFetcher;
    }

    @Override
    public void accept(Object event) {
        if (!PatchProxy.applyVoidOneRefs((CacheUpdateEvent) event, this, UseResponseCacheConsumer.class, "1")) {
            PatchTaskRecord record = this.fetcher.config;
            // A null record throws NullPointerException before the flag is set, which fails the
            // stream.
            Objects.requireNonNull(record);
            if (!PatchProxy.applyVoid(record, PatchTaskRecord.class, "26")) {
                record.mUseResponseCache = 1;
            }
        }
    }
}
