/*
 * Common contract for one validation step over the full task list.
 */
package app.taskcheck;

import app.task.Task;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TaskChecker {
    void check(@NotNull List<? extends Task> list);
}
