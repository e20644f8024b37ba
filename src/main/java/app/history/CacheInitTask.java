/*
 * Loads a manager's history cache from storage on whichever thread runs it, logging the loaded
 * size. When nothing usable was stored, it installs an empty LruCache sized by getMaxSize and
 * persists that empty cache.
 */
package app.history;

import androidx.collection.LruCache;

import com.velbeno.utility.Log;

public final class CacheInitTask implements Runnable {
    public final HistoryManager manager;

    public CacheInitTask(HistoryManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        HistoryManager manager = this.manager;
        manager.cache = manager.readCache();
        Log.write("HistoryManager", "initCache");
        if (manager.cache != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("initCache - memoryCacheSize = ");
            sb.append(manager.cache.size());
            Log.write("HistoryManager", sb.toString());
        }
        LruCache<String, Long> cache = manager.cache;
        // A null read and an empty cache both lead to a fresh cache. getMaxSize must be positive,
        // because LruCache rejects a size of zero or less.
        if (cache == null || cache.size() == 0) {
            manager.cache = new LruCache<>(manager.getMaxSize());
            manager.writeCache(manager.cache);
        }
    }
}
