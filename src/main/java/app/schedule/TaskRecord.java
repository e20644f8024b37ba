/*
 * Mutable bookkeeping for one scheduled task: the wrapped task, which cannot change, plus
 * timestamps, flags, a state code and a label. Other code writes these directly through the public
 * fields.
 */
package app.schedule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

import app.task.Task;

public final class TaskRecord {
    @NotNull
    public final Task task;
    /**
     * The constructor leaves this unset, so it is null until something assigns it.
     */
    @Nullable
    @JvmField
    public Task currentTask;
    /**
     * TaskExtensionsKt subtracts these timestamps from each other, so all of them must use the
     * same clock and unit.
     */
    @JvmField
    public long createdAt;
    @JvmField
    public long readyAt;
    @JvmField
    public long startedAt;
    @JvmField
    public long endedAt;
    @JvmField
    public boolean finished;
    @JvmField
    public boolean cancelled;
    @JvmField
    public int state;
    @NotNull
    @JvmField
    public String label = "";

    @NotNull
    public final Task getTask() {
        return this.task;
    }

    public TaskRecord(@NotNull Task task) {
        this.task = task;
    }
}
