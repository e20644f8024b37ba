/*
 * Contract for objects that expose their list of task listeners.
 */
package schedule;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface TaskQueueOwner {
    @NotNull
    public abstract List<TaskListener> getTasks();
}
