/*
 * Keeps the video history cache as JSON in the app preferences, under the prefix returned for
 * "user" followed by video_history, with a capacity of 1000 entries.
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

public class VideoHistoryManager extends HistoryManager {
    @Override
    public LruCache<String, Long> readCache() {
        LruCache<String, Long> lruCache;

        Object apply = PatchProxy.apply(this, VideoHistoryManager.class, "1");

        if (apply == PatchProxyResult.class) {
            Type listType = CacheStore.listType;
            String keyPrefix = JsonUtil.getKeyPrefix("user");
            String string = AppPrefs.preferences.getString(keyPrefix + "video_history", "");

            // An absent entry yields the default empty string and leads to null, which makes
            // CacheInitTask create a new cache.
            if (string == null || string == "") {
                lruCache = null;
            } else {
                // The stored JSON is parsed with CacheStore.listType and cast to LruCache.
                lruCache = (LruCache) JsonUtil.fromJson(string, listType);
            }
        } else lruCache = (LruCache) apply;

        return lruCache;
    }

    @Override
    public int getMaxSize() {
        return 1000;
    }

    @Override
    public void writeCache(LruCache<String, Long> cache) {
        if (PatchProxy.applyVoidOneRefs(cache, this, VideoHistoryManager.class, "2")) {
            return;
        }

        // Each write serializes the whole cache and commits it through EditorCommitter, replacing
        // the value that readCache reads.
        SharedPreferences.Editor editor = AppPrefs.preferences.edit();
        String keyPrefix = JsonUtil.getKeyPrefix("user");
        editor.putString(keyPrefix + "video_history", JsonUtil.toJson(cache));
        EditorCommitter.commit(editor);
    }
}
