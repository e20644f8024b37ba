package app.emoji.cache;

import android.util.Pair;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmotionPositionCacheTest {

    @Test
    public void unknownIdsAnswerNullAndAPutUpdatesTheEntryInPlace() {
        EmotionPositionCache cache = new EmotionPositionCache();
        assertNull(cache.getPosition("e1"));
        cache.putPosition("e1", 3, 10);
        EmotionPositionCache.PositionEntry entry = cache.positions.get("e1");
        cache.putPosition("e1", 4, 20);
        assertSame(entry, cache.positions.get("e1"));
        assertEquals(new Pair<>(4, 20), cache.getPosition("e1"));
        assertNull(cache.getPosition("e2"));
    }
}
