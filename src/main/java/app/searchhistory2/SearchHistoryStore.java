/*
 * Keeps search history in a preference store named search_history. It supplies the per-key list
 * limit and the newest-first ordering that SearchHistoryWriter applies when it loads, trims and
 * saves a list. The store object is also the lock that the writer synchronizes on. Two small
 * holder classes carry either a search key value or a key and value pair.
 */
package app.searchhistory2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

import preferences.PrefsStore;
import appcontext.AppContextHolder;

public class SearchHistoryStore {
    public PrefsStore prefs;

    /**
     * Sets the limit by cache key: live_bgm_anchor_music keeps 10 items, tube keeps 9, and any
     * other key keeps 50, including null. Putting the literal first in equals stops a null key
     * from throwing.
     */
    public final int getMaxCount(String cacheKey) {
        Object proxyResult = PatchProxy.applyOneRefs(cacheKey, this, SearchHistoryStore.class, "11");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        if ("live_bgm_anchor_music".equals(cacheKey)) {
            return 10;
        }
        if ("tube".equals(cacheKey)) {
            return 9;
        }
        return 50;
    }

    /**
     * Orders history items from newest to oldest.
     */
    public static class HistoryTimeComparator implements Comparator {
        public HistoryTimeComparator() {
        }

        @Override
        public int compare(Object a, Object b) {
            SearchHistoryItem itemA = (SearchHistoryItem) a;
            SearchHistoryItem itemB = (SearchHistoryItem) b;
            Object proxyResult = PatchProxy.applyTwoRefs(itemA, itemB, this, HistoryTimeComparator.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return ((Number) proxyResult).intValue();
            }
            // The arguments are swapped to sort newest first. For example, times 100 for a and 200
            // for b give 1, so b, the newer item, sorts first.
            return Long.compare(itemB.mSearchTime, itemA.mSearchTime);
        }
    }

    public static class SearchKeyHolder {
        public String value;

        public SearchKeyHolder(String value) {
            if (PatchProxy.applyVoidOneRefs(value, this, SearchKeyHolder.class, "1")) {
                return;
            }
            this.value = value;
        }
    }

    public static class SearchKeyPair {
        public String key;
        public String value;

        public SearchKeyPair(String key, String value) {
            if (PatchProxy.applyVoidTwoRefs(key, value, this, SearchKeyPair.class, "1")) {
                return;
            }
            this.key = key;
            this.value = value;
        }
    }

    public SearchHistoryStore() {
        if (PatchProxy.applyVoid(this, SearchHistoryStore.class, "1")) {
            return;
        }
        // Opened at construction using the application context from AppContextHolder.
        prefs = PrefsStore.open(AppContextHolder.getInstance().getContext(), "search_history");
    }

}
