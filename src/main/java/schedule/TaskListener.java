package schedule;

import org.jetbrains.annotations.NotNull;

/**
 * Receives a non-null TaskInfo when a task starts and when it stops.
 */
@kotlin.e_2
public interface TaskListener {
    public abstract void onStart(@NotNull TaskInfo taskInfo);

    public abstract void onStop(@NotNull TaskInfo task);

}
