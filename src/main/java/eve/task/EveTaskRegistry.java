package eve.task;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Looks up and removes inference tasks by id. findTask may return null.
 */
public interface EveTaskRegistry {
    /**
     * Returns a list of all currently registered tasks.
     */
    @NotNull
    public List<InferenceTask> getTasks();

    /**
     * Finds the task with the given id.
     */
    @Nullable
    public InferenceTask findTask(@NotNull String taskId);

    /**
     * Removes the task with the given id.
     */
    public void remove(@NotNull String taskId);
}
