/*
 * Pool of reusable objects of one element type, kept as an ArrayList of spare elements plus one
 * array per length. prefill(n) picks the array of length min(n, capacity), returns the previous
 * array's elements to the spare list, and fills empty slots from that list or by reflection. The
 * chosen array becomes the cache that peek reads from.
 */
package app.codec;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ObjectPool extends ArrayList {
    
    public Object[] cache;
    public final Object[][] buckets;
    public final Class elementType;
    public final int capacity;

    public ObjectPool(int capacity, Class elementType, Class bucketType) {
        super(capacity * 2);
        if (capacity <= 0) capacity = 1;
        this.capacity = capacity;
        // Indexed by array length, so capacity + 1 slots cover lengths 0 through capacity; each
        // length's array is created once and then reused.
        this.buckets = (Object[][]) Array.newInstance(bucketType, capacity + 1);
        this.elementType = elementType;
    }

    // Returns the number of filled slots in the current cache, or 0 if creating an element failed.
    public final int prefill(int count) {
        int targetSize = 0;

        targetSize = Math.min(count, this.capacity);

        try {
            Object[] bucket = this.buckets[targetSize];
            if (bucket == null) {
                bucket = (Object[]) Array.newInstance(this.elementType, targetSize);
                this.buckets[targetSize] = bucket;
            }

            // Switching to another length moves the old array's elements into the spare list and
            // clears its slots; choosing the same array again keeps its elements in place.
            if (this.cache != null && this.cache != bucket) {
                Object[] oldCache = this.cache;
                this.cache = null;
                for (int i = 0; i < oldCache.length; i++) {
                    Object element = oldCache[i];
                    if (element != null) {
                        add(element);
                        size();
                        oldCache[i] = null;
                    }
                }
            }

            // Slots are filled from the end of the spare list, last in first out, and a new
            // instance is made only when the list is empty. Example with capacity 4: prefill(2)
            // and then prefill(10) puts the two old elements in the list, fills slot 0 with the
            // second and slot 1 with the first, creates two new elements and returns 4.
            for (int i = 0; i < targetSize; i++) {
                if (bucket[i] == null) {
                    int size = size();
                    Object element = null;
                    int idx = size - 1;
                    if (idx >= 0) {
                        element = get(idx);
                        remove(idx);
                    }
                    if (element == null) {
                        element = this.elementType.newInstance();
                    }
                    bucket[i] = element;
                }
            }

            this.cache = bucket;
        } catch (Exception e) {
            // Any reflection failure returns 0; by then cache may already be null and the chosen
            // array only partly filled.
            targetSize = 0;
        }

        return targetSize;
    }

    public final Object peek(int index) {
        // Returns null before any successful prefill, or when index is past the current array's
        // length.
        if (this.cache == null || index >= this.cache.length) {
            return null;
        } else {
            return this.cache[index];
        }
    }
}
