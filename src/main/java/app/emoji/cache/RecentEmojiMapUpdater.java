/*
 * Fills the entries of RecentEmojiCache from a loaded list of EmotionItems and then stamps
 * updatedAt.
 */
package app.emoji.cache;

import java.util.LinkedHashMap;
import java.util.List;

import app.rx.Consumer2;

import model.EmotionItem;

public final class RecentEmojiMapUpdater implements Consumer2<List<EmotionItem>> {

    public final RecentEmojiCache cache;

    public RecentEmojiMapUpdater(RecentEmojiCache instance) {
        this.cache = instance;
    }

    @Override
    public final void accept(List<EmotionItem> list) {
        if (cache.entries == null) {
            cache.entries = new LinkedHashMap<>();
        }
        // Walks the list backwards, so the first list item is inserted last and ends up newest;
        // for example, [a, b, c] gives map order c, b, a.
        for (int i = list.size() - 1; i >= 0; i--) {
            EmotionItem item = list.get(i);
            cache.entries.put(item.code, item);
        }
        cache.updatedAt = System.currentTimeMillis();
    }

}
