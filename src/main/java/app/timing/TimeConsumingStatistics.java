/*
 * An InferenceStopWatch whose stopwatch id is always the fixed text "TimeConsumingStatistics", so
 * callers supply only the task and inference ids.
 */
package app.timing;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TimeConsumingStatistics extends InferenceStopWatch {
    public TimeConsumingStatistics(@NotNull String taskId, @NotNull String inferenceId) {
        super(taskId, inferenceId, "TimeConsumingStatistics");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(inferenceId, "inferenceId");
    }
}
