package app.log10;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fixed ring of reusable log entries. The slot count must be a power of two for the index mask.
 */
public class NfcFunction {
    public DisplayOptions[] slots;
    public AtomicInteger cursor;

    public NfcFunction(int size) {
        this.cursor = new AtomicInteger(0);
        this.slots = new DisplayOptions[size];
    }

    public DisplayOptions acquire(int tries, int limit) {
        int fetch = this.cursor.getAndIncrement();
        if (fetch > 65536) {
            this.cursor.compareAndSet(fetch + 1, 0);
            if (fetch > 131072) {
                this.cursor.set(0);
            }
        }
        int index = fetch & (slots.length - 1);
        DisplayOptions entry = slots[index];
        if (entry == null) {
            entry = new DisplayOptions();
            slots[index] = entry;
            entry.available.set(false);
            return entry;
        } else if (entry.available.compareAndSet(true, false)) {
            return entry;
        } else if (limit <= 0 || tries >= limit) {
            return new DisplayOptions();
        }
        return acquire(tries + 1, limit);
    }
}
