/*
 * Default uncaught-exception handler that dumps every task's state once. It then hands each crash
 * to whatever default handler existed when it was constructed.
 */
package app.taskcheck;

import app.schedule.TaskScheduler;
import app.task.Task;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TaskUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public volatile boolean handling;
    /**
     * Captured in the constructor, so this object must be built before it replaces the default
     * handler.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;
    public final List<? extends Task> tasks;

    public TaskUncaughtHandler(List<? extends Task> list) {
        this.tasks = list;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(@NotNull Thread thread, @NotNull Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(thread, "t");
        Intrinsics.checkParameterIsNotNull(throwable, "e");
        try {
            // Only the first crash dumps the tasks. Later ones return at once, but the return sits
            // inside try, so finally still forwards them. volatile makes the flag's change visible
            // to other crashing threads.
            if (this.handling) {
                return;
            }
            this.handling = true;
            List<? extends Task> list = this.tasks;
            for (Task task : list) {
                TaskScheduler.dumpTask(TaskScheduler.INSTANCE, task, false, true, 2, null);
            }
            Objects.requireNonNull(TaskScheduler.INSTANCE);
        } finally {
            // always hand the crash on to the handler that was installed before
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
