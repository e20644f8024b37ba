package util.primitive;

import java.util.Locale;

/**
 * Open-addressing map with linear probing. Key 0 marks a free slot, so the zero key's value sits
 * in the extra last slot.
 */
public final class LongObjectHashMap<T> {

    /**
     * The backing array of keys; the last slot belongs to the zero key.
     */
    public long[] keys;

    /**
     * The backing array of values.
     */
    public T[] values;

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

    /**
     * Creates a new hash map.
     */
    @SuppressWarnings("unchecked")
    public LongObjectHashMap() {
        long[] oldKeys = keys = new long[0];
        // At runtime the values array is an Object[], whatever T is.
        Object[] oldValues = values = (T[]) new Object[0];
        loadFactor = 0.75;
        // maxFill starts at 0, so this always allocates a table sized for 4 entries. size() is 0,
        // so reinsert is skipped.
        if (4 > maxFill) {
            allocate(HashSupport.INSTANCE.tableSize(4, 0.75));
            if (size() != 0) {
                reinsert(oldKeys, (T[]) oldValues);
            }
        }
    }

    public final int hash(long k) {
        return HashSupport.INSTANCE.hash(k);
    }

    /**
     * Allocates new arrays
     *
     * @param capacity the new capacity.
     */
    @SuppressWarnings("unchecked")
    public final void allocate(int capacity) {
        long[] oldKeys = keys;
        T[] oldValues = values;
        // One slot past the capacity holds the zero key's value; capacity 8 gives length 9.
        int length = capacity + 1;
        try {
            keys = new long[length];
            values = (T[]) new Object[length];
        } catch (OutOfMemoryError e) {
            // On failure the old arrays and mask are kept, so the map is unchanged; the message
            // reports the old capacity.
            keys = oldKeys;
            values = oldValues;
            String message = String.format(Locale.ROOT, "Not enough memory to allocate buffers for rehashing: %,d -> %,d",
                    mask + 1, capacity);
            throw new RuntimeException(message, e);
        }
        // Set only after allocation succeeds; masking with & needs a power-of-two capacity.
        maxFill = HashSupport.INSTANCE.maxFill(capacity, loadFactor);
        mask = capacity - 1;
    }

    /**
     * Reinserts the entries of the old arrays into the current ones,
     * copying the zero key slot as it is.
     */
    public final void reinsert(long[] oldKeys, T[] oldValues) {
        long[] keys = this.keys;
        T[] values = this.values;
        int mask = this.mask;
        int i = oldKeys.length - 1;
        // The zero key slot is copied as it is. The loop below starts beneath it and skips empty
        // slots.
        keys[keys.length - 1] = oldKeys[i];
        values[values.length - 1] = oldValues[i];
        while (--i >= 0) {
            long key = oldKeys[i];
            if (key != 0L) {
                int pos = hash(key);
                while (true) {
                    // Linear probing wraps around and stops at the first free slot, which the
                    // larger table must have.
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
}
