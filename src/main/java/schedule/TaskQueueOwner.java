package schedule;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Anything that exposes a non-null list of task listeners.
 */
@kotlin.e_2
public interface TaskQueueOwner {
    @NotNull
    public abstract List<TaskListener> getTasks();
}
