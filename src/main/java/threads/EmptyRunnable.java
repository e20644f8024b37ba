package threads;

import java.util.concurrent.atomic.AtomicInteger;

// Stands in for a null task handed to the thread factory
public final class EmptyRunnable
        implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    /**
     * Does no work, so a thread given a null task ends at once.
     */
    @Override
    public void run() {
        AtomicInteger poolNumber = NamedThreadFactory.poolNumber;
    }
}
