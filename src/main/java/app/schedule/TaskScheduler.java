package app.schedule;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import app.task.Task;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TaskScheduler {
    /**
     * Iterators see a snapshot, so records can be added while another thread walks the list.
     */
    public static final CopyOnWriteArrayList<TaskRecord> tasks = new CopyOnWriteArrayList<>();

    public static final ConcurrentHashMap<Task, Task> taskMap = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap<Task, Long> taskStartTimes = new ConcurrentHashMap<>();

    public static final Lazy strategies = LazyKt.lazy(StrategyListProvider.INSTANCE);

    /**
     * Not final and null until some other code assigns it.
     */
    public static ScheduledExecutorService executor;

    /**
     * Volatile so a write on one thread is seen by readers on other threads without locking.
     */
    public static volatile long lastTickMillis;

    public static volatile boolean started = false;
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    public static void schedule$default(TaskScheduler scheduler, Task task, boolean async, boolean immediately,
            int mask, Object marker) {
        Objects.requireNonNull(scheduler);
    }
}
