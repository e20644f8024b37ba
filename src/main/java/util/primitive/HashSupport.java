package util.primitive;

/**
 * Sizing and hashing shared by the open-addressing long maps and sets: power-of-two tables that
 * grow by doubling once they hold maxFill keys.
 */
public final class HashSupport {
    public static final HashSupport INSTANCE = new HashSupport();

    public static final int MIN_CAPACITY = 4;
    public static final int MAX_CAPACITY = 1 << 30;

    /**
     * The smallest power-of-two table that holds expected keys at loadFactor.
     */
    public final int tableSize(int expected, double loadFactor) {
        if (expected < 0) {
            throw new IllegalArgumentException("Number of elements must be >= 0: " + expected);
        }
        long length = (long) Math.ceil(expected / loadFactor);
        if (length == expected) {
            length++;
        }
        length = Math.max(MIN_CAPACITY, Long.highestOneBit(length - 1) << 1);
        if (length > MAX_CAPACITY) {
            throw new IllegalStateException("Maximum table capacity exceeded for " + expected + " elements at load factor " + loadFactor);
        }
        return (int) length;
    }

    /**
     * The next table size when a full table of capacity slots must grow.
     */
    public final int nextCapacity(int capacity, int size, double loadFactor) {
        if (capacity == MAX_CAPACITY) {
            throw new IllegalStateException("Maximum table capacity exceeded with " + size + " elements at load factor " + loadFactor);
        }
        return capacity << 1;
    }

    /**
     * How many keys a table of capacity slots takes before it grows; one slot always stays free.
     */
    public final int maxFill(int capacity, double loadFactor) {
        return Math.min(capacity - 1, (int) Math.ceil(capacity * loadFactor));
    }

    /**
     * Spreads the key's bits over the int range (golden-ratio multiply, then fold the halves).
     */
    public final int hash(long k) {
        long h = k * 0x9E3779B97F4A7C15L;
        return (int) (h ^ (h >>> 32));
    }
}
