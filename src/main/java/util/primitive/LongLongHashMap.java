package util.primitive;

import kotlin.Metadata;

import java.util.Locale;

/**
 * Open-addressing map with linear probing. Key 0 marks a free slot, so the zero key cannot sit in
 * the probed part of the table.
 */
public final class LongLongHashMap {

    /**
     * The backing array of keys; the last slot belongs to the zero key.
     */
    public long[] keys;

    /**
     * The backing array of values.
     */
    public long[] values;

    /**
     * The mask for wrapping a position counter.
     */
    public int mask;

    /**
     * The number of mappings after which the table has to grow.
     */
    public int maxFill;

    /**
     * The number of non-zero keys.
     */
    public int size;

    /**
     * Flag for zero key.
     */
    public boolean hasZeroKey;

    /**
     * The acceptable load factor.
     */
    public double loadFactor;

    /**
     * The number of entries contained in this map, including the zero key.
     */
    public final int size() {
        return size + (hasZeroKey ? 1 : 0);
    }

    public final int hash(long k) {
        return HashSupport.INSTANCE.hash(k);
    }

    /**
     * Creates a new hash map.
     *
     * @param expectedMaxSize the expected maximum number of mappings.
     */
    public LongLongHashMap(int expectedMaxSize) {
        // maxFill is still 0 here, so any positive expectedMaxSize allocates; zero or less leaves
        // both arrays empty.
        long[] oldKeys = keys = new long[0];
        long[] oldValues = values = new long[0];
        loadFactor = 0.75;
        if (expectedMaxSize > maxFill) {
            allocate(HashSupport.INSTANCE.tableSize(expectedMaxSize, 0.75));
            // A fresh map has size() 0, so the constructor never reinserts.
            if (size() != 0) {
                reinsert(oldKeys, oldValues);
            }
        }
    }

    public LongLongHashMap() {
        this(4);
    }

    /**
     * Allocates new arrays
     *
     * @param capacity the new capacity.
     */
    public final void allocate(int capacity) {
        long[] oldKeys = keys;
        long[] oldValues = values;
        // One slot beyond the capacity holds the zero key's value; capacity 8 gives arrays of
        // length 9.
        int length = capacity + 1;
        try {
            keys = new long[length];
            values = new long[length];
        } catch (OutOfMemoryError e) {
            // The old arrays are restored so the map stays as it was; mask still holds the old
            // capacity for the message.
            keys = oldKeys;
            values = oldValues;
            String message = String.format(Locale.ROOT, "Not enough memory to allocate buffers for rehashing: %,d -> %,d",
                    mask + 1, capacity);
            throw new RuntimeException(message, e);
        }
        // maxFill and mask change only after both arrays exist, so a failed allocation leaves them
        // untouched.
        maxFill = HashSupport.INSTANCE.maxFill(capacity, loadFactor);
        // Wrapping positions with & works only when capacity is a power of two.
        mask = capacity - 1;
    }

    /**
     * Reinserts the entries of the old arrays into the current ones,
     * copying the zero key slot as it is.
     */
    public final void reinsert(long[] oldKeys, long[] oldValues) {
        long[] keys = this.keys;
        long[] values = this.values;
        int mask = this.mask;
        int i = oldKeys.length - 1;
        // The last slot holds the zero key's value, so it is copied across rather than rehashed.
        keys[keys.length - 1] = oldKeys[i];
        values[values.length - 1] = oldValues[i];
        // The scan starts just below the last slot and skips zero keys, because they mark empty
        // slots.
        while (--i >= 0) {
            long key = oldKeys[i];
            if (key != 0L) {
                int pos = hash(key);
                while (true) {
                    // Linear probing wraps around and needs at least one free slot in the new
                    // table to stop.
                    pos &= mask;
                    if (keys[pos] == 0L) {
                        break;
                    }
                    pos++;
                }
                keys[pos] = key;
                values[pos] = oldValues[i];
            }
        }
    }

    /**
     * Receives a key and its value.
     */
    @Metadata
    public interface LongLongConsumer {

        void accept(long key, long value);
    }
}
