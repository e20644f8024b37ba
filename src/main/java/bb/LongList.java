/*
 * Growable list of primitive longs backed by an array. Its public fields let callers read values
 * and size directly.
 */
package bb;

public class LongList {
    public long[] values;
    public int size;

    public LongList(int capacity) {
        this.values = new long[capacity];
        this.size = 0;
    }

    public static LongList withCapacity(int capacity) {
        return new LongList(capacity);
    }

    public void add(long value) {
        if (this.size == this.values.length) {
            // When full, the array grows to the larger of size+1 and size*1.8 truncated: 5 gives
            // 9, 1 gives 2 and 0 gives 1, so a zero capacity still grows.
            long[] newValues = new long[Math.max(this.size + 1, (int) (this.size * 1.8))];
            System.arraycopy(this.values, 0, newValues, 0, this.size);
            this.values = newValues;
        }
        long[] array = this.values;
        int index = this.size;
        this.size = index + 1;
        array[index] = value;
    }

    public int size() {
        return this.size;
    }

    public long get(int index) {
        // Only the upper bound is checked here; a negative index fails on the array access
        // instead.
        if (index < this.size) {
            return this.values[index];
        }
        throw new IndexOutOfBoundsException(index + " >= " + this.size);
    }
}
