/*
 * Reads the saved scroll positions from EmotionStore and turns the stored JSON array into
 * PositionEntry objects, as a Callable whose list PositionMapUpdater can merge into
 * EmotionPositionCache.
 */
package app.emoji.cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EmotionPositionLoadTask implements Callable<List> {

    public static final EmotionPositionLoadTask INSTANCE = new EmotionPositionLoadTask();

    @Override
    public final List call() throws JSONException {
        String positionCache = store.EmotionStore.getString(EmotionPositionCache.keyPositionCache);
        // Nothing stored, whether null or empty, gives an empty list instead of a parse attempt.
        if (TextUtils.isEmpty(positionCache)) {
            return Collections.emptyList();
        }
        // Malformed stored text throws JSONException out of call.
        JSONArray jsonArray = new JSONArray(positionCache);
        List<EmotionPositionCache.PositionEntry> entries = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            // Elements that are not objects, and objects without an emotion_id, are skipped; a
            // missing position or offset defaults to 0 through optInt.
            if (jsonObject != null) {
                String emotionId = jsonObject.optString("emotion_id");
                if (!TextUtils.isEmpty(emotionId)) {
                    int position = jsonObject.optInt("position");
                    int offset = jsonObject.optInt("offset");
                    entries.add(new EmotionPositionCache.PositionEntry(emotionId, position, offset));
                }
            }
        }
        return entries;
    }

}
