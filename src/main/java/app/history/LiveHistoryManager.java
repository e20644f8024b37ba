/*
 * Keeps the live history cache as JSON in the app preferences, under the prefix returned for
 * "user" followed by live_history, with a capacity of 200 entries.
 */
package app.history;

import android.content.SharedPreferences;

import androidx.collection.LruCache;

import app.cache2.CacheStore;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import prefs.EditorCommitter;

import java.lang.reflect.Type;

import json.JsonUtil;

import prefs.AppPrefs;

public class LiveHistoryManager extends HistoryManager {

    @Override
    public LruCache<String, Long> readCache() {
        Object apply = PatchProxy.apply(this, LiveHistoryManager.class, "1");
        if (apply != PatchProxyResult.class) {
            return (LruCache) apply;
        }
        Type listType = CacheStore.listType;
        String keyPrefix = JsonUtil.getKeyPrefix("user");
        String string = AppPrefs.preferences.getString(keyPrefix + "live_history", "");
        // An absent entry yields the default empty string and leads to null, so CacheInitTask then
        // creates a new cache.
        if (string == null || string == "") {
            return null;
        }
        // The JSON is parsed with CacheStore.listType and then cast to LruCache.
        return (LruCache) JsonUtil.fromJson(string, listType);
    }

    @Override
    public int getMaxSize() {
        return 200;
    }

    @Override
    public void writeCache(LruCache<String, Long> cache) {
        if (PatchProxy.applyVoidOneRefs(cache, this, LiveHistoryManager.class, "2")) {
            return;
        }

        // Each write serializes the whole cache and commits it through EditorCommitter, under the
        // same key that readCache reads.
        SharedPreferences.Editor editor = AppPrefs.preferences.edit();
        String keyPrefix = JsonUtil.getKeyPrefix("user");
        editor.putString(keyPrefix + "live_history", JsonUtil.toJson(cache));
        EditorCommitter.commit(editor);
    }
}
