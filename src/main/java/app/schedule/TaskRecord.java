package app.schedule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qn3.e_2;

import task.Task;

public final class TaskRecord {
    @NotNull
    public final Task task;
    /**
     * Null until assigned.
     */
    @Nullable
    @e_2
    public Task currentTask;
    @e_2
    public long createdAt;
    @e_2
    public long readyAt;
    @e_2
    public long startedAt;
    /**
     * Stays 0 until set, so the cost time in TaskExtensionsKt is negative meanwhile.
     */
    @e_2
    public long endedAt;
    @e_2
    public boolean finished;
    @e_2
    public boolean cancelled;
    @e_2
    public int state;
    /**
     * Starts empty and is never null.
     */
    @NotNull
    @e_2
    public String label = "";

    @NotNull
    public final Task getTask() {
        return this.task;
    }

    public TaskRecord(@NotNull Task task) {
        this.task = task;
    }
}
