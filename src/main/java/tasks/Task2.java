package tasks;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A task that a TaskPoster schedules: each one gets a process-wide unique id, which also keys its
 * pending handler messages. A released task no longer runs.
 */
public abstract class Task2 extends Task implements Runnable {
    private static final AtomicLong NEXT_ID = new AtomicLong(1L);

    private final long id = NEXT_ID.getAndIncrement();

    private volatile boolean released;

    public long getId() {
        return id;
    }

    public long getKey() {
        return id;
    }

    public abstract void execute();

    @Override
    public void run() {
        if (!released) {
            execute();
        }
    }

    public void release() {
        released = true;
    }
}
