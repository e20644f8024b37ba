/*
 * Declares stage-based control over a batch's tasks: cancelling with an optional post of the kept
 * tasks, stage matching, cancelling without posting, and flushing.
 */
package app.batch;

import org.jetbrains.annotations.NotNull;

import task.TaskStage;

public interface TaskDispatcher {

    void cancelTasks(long batchId, @NotNull TaskStage type, boolean includeEqual, boolean needFlushLeftTasks);

    boolean matchesStage(int original, int target, boolean includeEqual);

    void cancelTasksWithoutFlush(long batchId, @NotNull TaskStage type, boolean strict);

    void flushTasks(long batchId, @NotNull TaskStage type, boolean strict);

    final class Companion {
    }
}
