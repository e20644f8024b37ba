/*
 * Callbacks for when a task starts and when it stops, each given its TaskInfo.
 */
package schedule;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface TaskListener {
    public abstract void onStart(@NotNull TaskInfo taskInfo);

    public abstract void onStop(@NotNull TaskInfo task);

}
