/*
 * Records one search word into the stored history for a cache key when run. Under a lock on the
 * SearchHistoryStore, it loads the JSON list, sorts it newest first and trims it to the key's
 * limit. It then either bumps the matching entry, or appends a new one and evicts the last entry
 * when the list is full. Finally it writes the list back. Holding the lock from load to write
 * stops two runs on one store from losing each other's update.
 */
package app.searchhistory2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.feature.component.searchhistory.SearchHistoryItem;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.gson.GsonConfig;
import prefs.EditorCommitter;
import preferences.PrefsStore;

public final class SearchHistoryWriter implements Runnable {
    public final SearchHistoryStore history;
    public final String cacheKey;
    public final String searchWord;

    public SearchHistoryWriter(SearchHistoryStore history, String cacheKey, String searchWord) {
        this.history = history;
        this.cacheKey = cacheKey;
        this.searchWord = searchWord;
    }

    @Override
    public final void run() {
        SearchHistoryStore history = this.history;
        String cacheKey = this.cacheKey;
        String searchWord = this.searchWord;
        // An empty or null searchWord records nothing, because TextUtils.isEmpty covers both
        // cases.
        if (PatchProxy.applyVoidTwoRefs(cacheKey, searchWord, history, SearchHistoryStore.class, "3")
                || TextUtils.isEmpty(searchWord)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        SearchHistoryItem newItem = new SearchHistoryItem();
        newItem.mSearchTime = currentTime;
        newItem.mSearchWord = searchWord;
        boolean found = false;
        List<SearchHistoryItem> items;
        // The lock covers loading, trimming, the update and the write.
        synchronized (history) {
            // load the stored history, trimmed to the maximum size
            Object proxyResult = PatchProxy.applyOneRefs(cacheKey, history, SearchHistoryStore.class, "2");
            if (proxyResult != PatchProxyResult.class) {
                items = (List<SearchHistoryItem>) proxyResult;
            } else {
                String json = history.prefs.getString(cacheKey, null);
                if (TextUtils.isEmpty(json)) {
                    items = new ArrayList<>();
                } else {
                    try {
                        Gson gson = GsonConfig.GSON;
                        items = gson.fromJson(json, new HistoryTypeToken(history).getType());
                        int maxCount = history.getMaxCount(cacheKey);
                        Collections.sort(items, new SearchHistoryStore.HistoryTimeComparator());
                        // Trimming keeps the newest maxCount items after the sort and saves the
                        // shortened list at once. For example, 12 stored items under tube become
                        // 9.
                        if (items.size() > maxCount) {
                            items = new ArrayList<>(items.subList(0, maxCount));
                            PrefsStore.Editor editor = history.prefs.edit();
                            editor.putString(cacheKey, gson.toJson(items));
                            EditorCommitter.commit(editor);
                        }
                    } catch (Exception e) {
                        // Malformed JSON, or any other parse or sort failure, discards the stored
                        // history and starts from an empty list, which the final write then stores
                        // in its place.
                        items = new ArrayList<>();
                    }
                }
            }
        // A match updates the existing item in place, raising its count and moving its time to
        // now, instead of adding a duplicate.
        for (SearchHistoryItem item : items) {
            if (searchWord.equals(item.mSearchWord)) {
                item.mSearchCount++;
                item.mSearchTime = currentTime;
                found = true;
                break;
            }
        }
        // When a new word arrives and the list is full, the last item is removed, which after the
        // sort is the oldest. For example, 9 items under tube drop to 8, then the add brings the
        // list back to 9.
        if (!found && !items.isEmpty() && items.size() >= history.getMaxCount(cacheKey)) {
            items.remove(items.size() - 1);
        }
        if (!found) {
            // The new item goes to the end, not the front; the next load sorts the list by time
            // again.
            items.add(newItem);
        }
        PrefsStore.Editor editor = history.prefs.edit();
        editor.putString(cacheKey, GsonConfig.GSON.toJson(items));
        EditorCommitter.commit(editor);
        }
    }
}
