/*
 * Keeps the last scroll position and offset for each emotion id in a lazily created in-memory map,
 * held by a process-wide singleton. EmotionPositionLoadTask reads the stored JSON into
 * PositionEntry objects, PositionMapUpdater merges them into positions, and
 * EmotionPositionSaveTask writes a list of entries back under keyPositionCache. Callers read with
 * getPosition and record with putPosition. Each method first asks PatchProxy, and when it returns
 * anything other than PatchProxyResult.class, that value is used and the body is skipped.
 */
package app.emoji.cache;

import android.util.Pair;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EmotionPositionCache {

    /**
     * Storage key shared with the load and save tasks; changing its text means previously saved
     * positions are no longer found.
     */
    static final String keyPositionCache = "emotion_srcoll_position_cache_key";
    public static final long expireMillis = TimeUnit.DAYS.toMillis(30); // 30 days

    public static volatile EmotionPositionCache instance;

    public Map<String, PositionEntry> positions; // map of EmotionId to {position, offset} pair

    public static EmotionPositionCache getInstance() {
        Object result = PatchProxy.apply(null, EmotionPositionCache.class, "1");
        if (result != PatchProxyResult.class) {
            return (EmotionPositionCache) result;
        }
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads, and the second check stops two threads from both creating one.
        if (instance == null) {
            synchronized (EmotionPositionCache.class) {
                if (instance == null) {
                    instance = new EmotionPositionCache();
                }
            }
        }
        return instance;
    }

    public Pair<Integer, Integer> getPosition(String emotionId) {
        Object result = PatchProxy.applyOneRefs(emotionId, this, EmotionPositionCache.class, "4");
        if (result != PatchProxyResult.class) {
            return (Pair) result;
        }
        // A null map means nothing has been loaded or recorded yet; that case and an unknown id
        // both return null rather than a pair.
        if (positions == null || !positions.containsKey(emotionId)) {
            return null;
        }

        PositionEntry entry = positions.get(emotionId);
        return new Pair<>(entry.position, entry.offset);
    }

    public void putPosition(String emotionId, int position, int offset) {
        if (PatchProxy.applyVoidObjectIntInt(EmotionPositionCache.class, "3", this, emotionId, position, offset)) {
            return;
        }
        if (positions == null) {
            positions = new HashMap<>();
        }
        // An existing entry is changed in place, so any list holding that same object sees the new
        // position and offset.
        if (positions.containsKey(emotionId)) {
            PositionEntry entry = positions.get(emotionId);
            entry.position = position;
            entry.offset = offset;
        } else {
            positions.put(emotionId, new PositionEntry(emotionId, position, offset));
        }
    }

    public static class PositionEntry {

        public String id;
        public int position;
        public int offset;

        PositionEntry(String emotionId, int position, int offset) {
            if (PatchProxy.applyVoidObjectIntInt(PositionEntry.class, "1", this, emotionId, position, offset)) {
                return;
            }
            this.id = emotionId;
            this.position = position;
            this.offset = offset;
        }

    }

}
