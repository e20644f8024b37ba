/*
 * Runs a fixed sequence of task checkers over one task list.
 */
package app.taskcheck;

import app.task.Task;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CompositeTaskChecker implements TaskChecker {
    public static final CompositeTaskChecker INSTANCE = new CompositeTaskChecker();

    @Override // app.taskcheck.TaskChecker
    public void check(@NotNull List<? extends Task> list) {
        Intrinsics.checkParameterIsNotNull(list, "tasks");
        // Order matters: the duplicate, missing-dependency and cycle checks throw before the
        // timeout timer starts or the crash handler is installed. New checker instances are built
        // on every call.
        Iterator it = CollectionsKt.mutableListOf(new TaskChecker[]{new MultipleInstanceChecker(), new DependencyValidator(), new CycleDetector(), new TimeoutWatcher(), new UncaughtHandlerInstaller()}).iterator();
        while (it.hasNext()) {
            ((TaskChecker) it.next()).check(list);
        }
    }
}
