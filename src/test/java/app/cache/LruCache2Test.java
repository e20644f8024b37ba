package app.cache;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LruCache2Test {

    @Test
    public void evictsTheLeastRecentlyUsedEntryAndCountsIt() {
        LruCache2<String, Integer> cache = new LruCache2<>(4, 0.75f, 2);
        cache.put("a", 1);
        cache.put("b", 2);
        cache.get("a");
        cache.put("c", 3);
        assertEquals(Arrays.asList("a", "c"), new ArrayList<>(cache.keySet()));
        assertEquals(2, cache.size());
        assertEquals(1, cache.getRemoveCount());
    }

    @Test
    public void zeroMaxSizeEvictsEveryNewEntry() {
        LruCache2<String, Integer> cache = new LruCache2<>(4, 0.75f, 0);
        cache.put("x", 1);
        assertTrue(cache.isEmpty());
        assertEquals(1, cache.getRemoveCount());
    }
}
