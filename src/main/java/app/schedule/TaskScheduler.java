/*
 * Process-wide scheduler state kept in static fields: the task records, two concurrent maps keyed
 * by task, a lazily built strategy list, an executor, and volatile tick and start flags. The
 * static helpers take the singleton as an explicit first argument. dumpTask logs a task's name and
 * state, optionally followed by its dependencies, and then walks its dependents.
 */
package app.schedule;

import android.util.Log;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import app.task.Task;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TaskScheduler {
    public static final CopyOnWriteArrayList<TaskRecord> tasks = new CopyOnWriteArrayList<>();

    public static final ConcurrentHashMap<Task, Task> taskMap = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap<Task, Long> taskStartTimes = new ConcurrentHashMap<>();

    public static final Lazy strategies = LazyKt.lazy(StrategyListProvider.INSTANCE);

    public static ScheduledExecutorService executor;

    public static volatile long lastTickMillis;

    public static volatile boolean started = false;
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    public static void schedule$default(TaskScheduler scheduler, Task task, boolean async, boolean immediately,
            int mask, Object marker) {
        Objects.requireNonNull(scheduler);
    }

    public static void dumpTask(TaskScheduler scheduler, Task task, boolean recursive, boolean withDependencies,
            int mask, Object marker) {
        Objects.requireNonNull(scheduler);
        // Bit 2 in mask turns recursion off whatever was passed, so mask 2 with recursive true
        // logs only this task.
        if ((mask & 2) != 0) {
            recursive = false;
        }
        StringBuilder sb = new StringBuilder(task.name()).append(" state=").append(task.state());
        if (withDependencies) {
            for (Task dependency : task.getDependencies()) {
                sb.append(" <- ").append(dependency.name());
            }
        }
        // Each task produces one line tagged TaskScheduler, such as "a state=1 <- b <- c" when
        // dependencies are included.
        Log.i("TaskScheduler", sb.toString());
        if (recursive) {
            for (Task dependent : task.dependents) {
                // Recursive calls pass true and mask 0, so every dependent further down is also
                // logged together with its own dependents.
                dumpTask(scheduler, dependent, true, withDependencies, 0, null);
            }
        }
    }
}
