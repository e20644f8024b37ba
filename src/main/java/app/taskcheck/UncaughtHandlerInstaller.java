/*
 * Replaces the process-wide default uncaught-exception handler with one that dumps these tasks.
 * The new handler captures the previous default in its constructor, before the replacement, so
 * crashes are still passed on.
 */
package app.taskcheck;

import app.task.Task;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class UncaughtHandlerInstaller implements TaskChecker {
    @Override // app.taskcheck.TaskChecker
    public void check(@NotNull List<? extends Task> list) {
        Intrinsics.checkParameterIsNotNull(list, "tasks");
        Thread.setDefaultUncaughtExceptionHandler(new TaskUncaughtHandler(list));
    }
}
