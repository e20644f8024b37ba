package app.base2;

import static org.junit.Assert.assertEquals;

import java.lang.ref.WeakReference;

import org.junit.Test;

public class ValueCacheTest {

    @Test
    public void valueUnderKeyAbove127OutlivesAGarbageCollection() {
        ValueCache cache = new ValueCache();
        cache.intValues.put(1000, 5);
        WeakReference<Object> probe = new WeakReference<>(new Object());
        while (probe.get() != null) {
            System.gc();
        }
        assertEquals(5, cache.getValue(1000));
    }
}
