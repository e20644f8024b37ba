package tasks;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A task that a TaskPoster schedules: each one gets a process-wide unique id, which also keys its
 * pending handler messages.
 */
public abstract class Task2 extends Task {
    private static final AtomicLong NEXT_ID = new AtomicLong(1L);

    private final long id = NEXT_ID.getAndIncrement();

    public long getId() {
        return id;
    }

    public long getKey() {
        return id;
    }

    public abstract void execute();
}
