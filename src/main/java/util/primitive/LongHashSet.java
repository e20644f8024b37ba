/*
 * Stores a set of long keys in one open-addressed array with linear probing, where a zero slot
 * means empty, so the key zero is kept apart by a flag and counted only in getSize2. Positions
 * come from HashSupport.hash wrapped by mask. allocate sets the table size and growth threshold
 * through HashSupport. addKey rehashes into a larger table once size reaches maxFill. remove
 * shifts later entries back instead of leaving markers, so contains and addKey can stop at the
 * first empty slot.
 */
package util.primitive;

import java.util.Locale;

public final class LongHashSet {

    /**
     * The backing array of keys.
     */
    public long[] keys = new long[0];

    /**
     * The mask for wrapping a position counter.
     */
    public int mask;

    /**
     * The number of keys after which the table has to grow.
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
    public final double loadFactor = 0.75;

    /**
     * The number of keys contained in this set, including the zero key.
     */
    public final int getSize2() {
        return size + (hasZeroKey ? 1 : 0);
    }

    public final void ensureCapacity(int expected) {
        // maxFill starts at zero, so a constructor call with a positive size allocates; later
        // calls only ever grow the table.
        if (expected > maxFill) {
            long[] oldKeys = keys;
            allocate(HashSupport.INSTANCE.tableSize(expected, loadFactor));
            // Reinsertion is skipped when the set holds nothing, as during construction.
            if (getSize2() != 0) {
                reinsert(oldKeys);
            }
        }
    }

    public final int hash(long k) {
        return HashSupport.INSTANCE.hash(k);
    }

    public final boolean contains(long key) {
        if (key == 0L) {
            return hasZeroKey;
        }
        long[] keys = this.keys;
        int mask = this.mask;
        int pos = hash(key) & mask;
        // An empty slot ends the probe chain; because remove leaves no gaps, the key cannot sit
        // further along.
        for (long current = keys[pos]; current != 0L; current = keys[pos]) {
            if (current == key) {
                return true;
            }
            pos = (pos + 1) & mask;
        }
        return false;
    }

    public final void reinsert(long[] oldKeys) {
        long[] keys = this.keys;
        int mask = this.mask;
        // Starting one below the last index skips the extra slot that allocate adds, which masked
        // positions never reach.
        int i = oldKeys.length - 1;
        while (--i >= 0) {
            long key = oldKeys[i];
            if (key != 0L) {
                int pos = hash(key);
                while (true) {
                    pos &= mask;
                    if (keys[pos] == 0L) {
                        break;
                    }
                    pos++;
                }
                keys[pos] = key;
            }
        }
    }

    /**
     * Adds the key and returns whether it was not present before.
     */
    public final boolean addKey(long key) {
        if (key == 0L) {
            boolean added = !hasZeroKey;
            hasZeroKey = true;
            return added;
        }
        long[] keys = this.keys;
        int mask = this.mask;
        int pos = hash(key) & mask;
        for (long current = keys[pos]; current != 0L; current = keys[pos]) {
            if (current == key) {
                return false;
            }
            pos++;
            pos &= mask;
        }
        // When the table is full before this insert, a larger table is allocated, the key is
        // written into its probe slot in the old array, and the whole old array is rehashed so the
        // new key moves with the rest.
        if (size == maxFill) {
            long[] oldKeys = this.keys;
            allocate(HashSupport.INSTANCE.nextCapacity(this.mask + 1, getSize2(), loadFactor));
            oldKeys[pos] = key;
            reinsert(oldKeys);
        } else {
            keys[pos] = key;
        }
        size++;
        return true;
    }

    /**
     * Allocates new arrays
     *
     * @param capacity the new capacity.
     */
    public final void allocate(int capacity) {
        long[] oldKeys = keys;
        int length = capacity + 1;
        try {
            keys = new long[length];
        } catch (OutOfMemoryError e) {
            // On failure the old array stays in place and maxFill and mask are left unchanged, so
            // the set remains usable while the error is rethrown as RuntimeException.
            keys = oldKeys;
            String message = String.format(Locale.ROOT, "Not enough memory to allocate buffers for rehashing: %,d -> %,d",
                    getSize2(), capacity);
            throw new RuntimeException(message, e);
        }
        maxFill = HashSupport.INSTANCE.maxFill(capacity, loadFactor);
        mask = capacity - 1;
    }

    /**
     * Removes the key and returns whether it was present; later keys of the
     * probe chain are shifted back into the freed slot.
     */
    public final boolean remove(long key) {
        boolean removed = false;
        if (key == 0L) {
            removed = hasZeroKey;
            hasZeroKey = false;
        } else {
            long[] keys = this.keys;
            int mask = this.mask;
            int pos = hash(key) & mask;
            for (long current = keys[pos]; current != 0L; current = keys[pos]) {
                if (current == key) {
                    long[] table = this.keys;
                    int tableMask = this.mask;
                    while (true) {
                        // last is the hole to fill; the scan moves forward distance slots from it,
                        // looking for an entry that may move back.
                        int last = pos;
                        int distance = 0;
                        long shifted;
                        do {
                            distance++;
                            pos = (last + distance) & tableMask;
                            shifted = table[pos];
                            // An empty slot means no later entry depends on the hole, so it is
                            // cleared and the count drops.
                            if (shifted == 0L) {
                                table[last] = 0L;
                                size--;
                                return true;
                            }
                        } while (((pos - hash(shifted)) & tableMask) < distance);
                        table[last] = shifted;
                    }
                }
                pos++;
                pos &= mask;
            }
        }
        // A found non-zero key returns true from inside the shift loop, so only the zero-key path
        // decides this result.
        return removed;
    }

    public LongHashSet(int expectedMaxSize) {
        ensureCapacity(expectedMaxSize);
    }

    public LongHashSet() {
        this(4);
    }
}
