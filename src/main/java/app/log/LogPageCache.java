/*
 * Holds a page list published as a volatile ImmutableList, plus a LinkedHashMap and an LruCache
 * keyed by integers; the constructor starts all three empty. getFirstPage and getPages read only
 * the published list.
 */
package app.log;

import android.util.LruCache;

import com.google.common.collect.ImmutableList;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.annotation.NonNull;
import com.google.common.collect.Iterables;

public class LogPageCache {
    public int cacheSize;
    public LinkedHashMap<Integer, LogSession> pageMap;
    public LruCache<Integer, LogSession> pageLru;

    public volatile ImmutableList<LogSession> pageList;

    /**
     * Returns null when the list is empty.
     */
    public LogSession getFirstPage() {
        Object _klwSnapshot = PatchProxy.apply(this, LogPageCache.class, "9");
        if (_klwSnapshot != PatchProxyResult.class) {
            return (LogSession) _klwSnapshot;
        }
        return Iterables.getFirst(pageList, null);
    }

    @NonNull
    public List<LogSession> getPages() {
        return pageList;
    }

    public LogPageCache(int cacheSize) {
        if (PatchProxy.applyVoidInt(LogPageCache.class, "1", this, cacheSize)) {
            return;
        }
        pageMap = new LinkedHashMap<Integer, LogSession>();
        pageList = ImmutableList.of();
        // The LRU capacity is fixed at 30 entries and does not follow cacheSize, which is only
        // stored.
        pageLru = new LruCache<Integer, LogSession>(30);
        this.cacheSize = cacheSize;
    }
}
