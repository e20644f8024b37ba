package data;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out local ids for messages made on this device. The ids start from the time of the first
 * init, so that they keep growing across runs, and each call gives a new one.
 */
public final class ExpConfigManager {
    private static final AtomicLong LAST_ID = new AtomicLong();

    private ExpConfigManager() {
    }

    public static void init(String subBiz) {
        long now = System.currentTimeMillis();
        long last;
        do {
            last = LAST_ID.get();
        } while (last < now && !LAST_ID.compareAndSet(last, now));
    }

    public static long nextLocalId() {
        return LAST_ID.incrementAndGet();
    }
}
