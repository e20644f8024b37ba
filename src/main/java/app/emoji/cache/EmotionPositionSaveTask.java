/*
 * Turns a list of PositionEntry objects into a JSON array of emotion_id, position and offset
 * objects and stores it under the cache key, in the format EmotionPositionLoadTask parses.
 */
package app.emoji.cache;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EmotionPositionSaveTask implements Callable<Boolean> {

    public final List entries;

    public EmotionPositionSaveTask(List entries) {
        this.entries = entries;
    }

    @Override
    public final Boolean call() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Object object : entries) {
            // Every element must be a PositionEntry, or the cast throws ClassCastException.
            EmotionPositionCache.PositionEntry e = (EmotionPositionCache.PositionEntry) object;
            JSONObject jsonObject = new JSONObject();
            // An entry with an empty id is written without emotion_id, so the next load drops it.
            if (!TextUtils.isEmpty(e.id)) {
                jsonObject.put("emotion_id", e.id);
            }
            jsonObject.put("position", e.position);
            jsonObject.put("offset", e.offset);
            jsonArray.put(jsonObject);
        }
        store.EmotionStore.putString(EmotionPositionCache.keyPositionCache, jsonArray.toString());
        return true;
    }

}
