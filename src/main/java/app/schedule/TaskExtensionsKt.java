/*
 * Derives readable values from a TaskRecord: priority and thread names, plus durations computed
 * from its createdAt, startedAt and endedAt timestamps. The timeline values measure from creation,
 * and the cost measures from start to end.
 */
package app.schedule;

import org.jetbrains.annotations.NotNull;

public final class TaskExtensionsKt {
    @NotNull
    public static final String getPriority(@NotNull TaskRecord record) {
        // The integer extremes print as INF and -INF. Any other priority prints as its decimal
        // value, so 5 gives "5".
        return record.getTask().priority() == Integer.MAX_VALUE ? "INF" : (record.getTask().priority() == Integer.MIN_VALUE ? "-INF" : String.valueOf(record.getTask().priority()));
    }

    @NotNull
    public static final String getScheduledThreadName(@NotNull TaskRecord record) {
        // Mode 1 maps to child and 2 to realTime. Every other value, 0 included, maps to main.
        switch(record.getTask().threadMode()) {
            case 1:
                return "child";
            case 2:
                return "realTime";
            default:
                return "main";
        }
    }

    public static final boolean isOptimizedScheduled(@NotNull TaskRecord record) {
        // True only for non-blocking tasks in thread mode 0, the mode named main.
        return !record.getTask().isBlocking() && record.getTask().threadMode() == 0;
    }

    public static final long getCostTime(@NotNull TaskRecord record) {
        return record.endedAt - record.startedAt;
    }

    public static final long getEndTimeline(@NotNull TaskRecord record) {
        return record.endedAt - record.createdAt;
    }

    public static final long getStartTimeline(@NotNull TaskRecord record) {
        return record.startedAt - record.createdAt;
    }

    public static final boolean isTaskRunning(@NotNull TaskRecord record) {
        // A negative cost means endedAt is behind startedAt. For example, startedAt 500 with
        // endedAt 0 gives -500, so the task counts as running.
        return getCostTime(record) < 0L;
    }
}
