/*
 * Turns a list of EmotionItems into a JSON array with emoji_code, emoji_id and emoji_url fields
 * and stores it under RecentEmojiCache.keyCache, in the format RecentEmojiLoadTask reads back.
 */
package app.emoji.cache;

import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.EmotionItem;

import util.CollectionUtils;
import util.text2.StringUtils;

public final class RecentEmojiSaveTask implements Callable<Boolean> {

    public final RecentEmojiCache cache;

    public final List entries;

    public RecentEmojiSaveTask(RecentEmojiCache cache, List entries) {
        this.cache = cache;
        this.entries = entries;
    }

    @Override
    public final Boolean call() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Object object : entries) {
            // Every element must be an EmotionItem, or the cast throws ClassCastException.
            EmotionItem emotionItem = (EmotionItem) object;
            JSONObject jsonObject = new JSONObject();
            // Empty fields are left out, and an item saved without emoji_code is skipped when
            // loaded.
            if (!StringUtils.isEmpty(emotionItem.code)) {
                jsonObject.put("emoji_code", emotionItem.code);
            }
            if (!StringUtils.isEmpty(emotionItem.id)) {
                jsonObject.put("emoji_id", emotionItem.id);
            }
            if (!CollectionUtils.isEmpty(emotionItem.urls)) {
                List list = emotionItem.urls;
                // CDNUrl.toJsonArray takes an array, so the list is copied into one first; an item
                // without URLs writes no emoji_url and loads back with an empty list.
                CDNUrl[] urls = (CDNUrl[]) list.toArray(new CDNUrl[list.size()]);
                JSONArray urlsJSON = CDNUrl.toJsonArray(urls);
                jsonObject.put("emoji_url", urlsJSON);
            }
            jsonArray.put(jsonObject);
        }
        store.EmotionStore.putString(RecentEmojiCache.keyCache, jsonArray.toString());
        return true;
    }

}
