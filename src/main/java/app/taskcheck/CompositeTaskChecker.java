package app.taskcheck;

import app.task.Task;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;

import app.collect2.y_2;

public final class CompositeTaskChecker implements TaskChecker {
    public static final CompositeTaskChecker INSTANCE = new CompositeTaskChecker();

    @Override // app.taskcheck.TaskChecker
    public void check(@NotNull List<? extends Task> list) {
        l0_2.q(list, "tasks");
        // Order matters. The structural checks throw first, so a rejected list never starts the
        // timeout timer or replaces the uncaught handler.
        Iterator it = y_2.Q(new TaskChecker[]{new MultipleInstanceChecker(), new DependencyValidator(), new CycleDetector(), new TimeoutWatcher(), new UncaughtHandlerInstaller()}).iterator();
        while (it.hasNext()) {
            ((TaskChecker) it.next()).check(list);
        }
    }
}
