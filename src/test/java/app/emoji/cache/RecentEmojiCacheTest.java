package app.emoji.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import model.EmotionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecentEmojiCacheTest {

    // The recent list keeps the 24 newest distinct emoji; picking a 25th drops the oldest.
    @Test
    public void theRecentListKeepsTheNewestTwentyFour() {
        RecentEmojiCache cache = new RecentEmojiCache();
        for (int i = 1; i <= 25; i++) {
            cache.putRecent(new EmotionItem("[e" + i + "]", "id" + i, null, null));
        }
        assertEquals(24, cache.entries.size());
        assertFalse(cache.entries.containsKey("[e1]"));
        assertEquals("[e25]", cache.entries.keySet().toArray()[23]);
    }
}
