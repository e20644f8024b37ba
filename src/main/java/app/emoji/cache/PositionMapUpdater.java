/*
 * Merges loaded PositionEntry objects into the map of EmotionPositionCache, creating the map on
 * first use and keying each entry by its id.
 */
package app.emoji.cache;

import java.util.HashMap;
import java.util.List;

import app.rx.Consumer2;

public final class PositionMapUpdater implements Consumer2<List<Object>> {

    public final EmotionPositionCache cache;

    public PositionMapUpdater(EmotionPositionCache instance) {
        this.cache = instance;
    }

    @Override
    public final void accept(List<Object> objects) {
        if (cache.positions == null) {
            cache.positions = new HashMap<>();
        }
        for (Object object : objects) {
            // Null and non-entry elements are skipped; a loaded entry replaces any entry already
            // held under the same id, including one set through putPosition.
            if (object != null && object instanceof EmotionPositionCache.PositionEntry) {
                EmotionPositionCache.PositionEntry entry = (EmotionPositionCache.PositionEntry) object;
                cache.positions.put(entry.id, entry);
            }
        }
    }

}
