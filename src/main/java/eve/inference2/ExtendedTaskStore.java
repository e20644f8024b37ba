/*
 * Extends TaskStore with direct access by key: find may return null, getTaskState returns a
 * non-null TaskState, and save stores a value.
 */
package eve.inference2;

import kotlin.Metadata;

import app.lua.TypeValue;
import app.task.TaskState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface ExtendedTaskStore extends TaskStore {
    @Nullable
    TypeValue find(@NotNull String key);

    @NotNull
    TaskState getTaskState(@NotNull String key);

    void save(@NotNull String key, @NotNull TypeValue value);
}
