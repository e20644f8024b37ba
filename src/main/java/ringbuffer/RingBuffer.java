/*
 * Holds parallel fixed-size arrays of items and int values, read by index.
 */
package ringbuffer;

import com.kwai.robust.PatchProxy;

public class RingBuffer<E> {
    public Object[] items;
    public int[] values;
    public int count;
    public int getCount() {return count;};   
    public RingBuffer(int nitems) {
        if (PatchProxy.applyVoidIntWithListener(RingBuffer.class, "1", this, nitems)) {
            return;
        }
        // A negative nitems fails with NegativeArraySizeException; indexes must stay in
        // 0..nitems-1, or getValue and getItem throw ArrayIndexOutOfBoundsException.
        items = new Object[nitems];
        values = new int[nitems];
        count = 0;
    }

    public int getValue(int index) { return values[index];}
    @SuppressWarnings("unchecked")
    public E getItem(int index) { return (E)items[index];}
}
