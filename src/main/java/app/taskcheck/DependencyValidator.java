/*
 * Rejects a task list in which a task names a dependency or barrier that is not itself in the
 * list, throwing IllegalArgumentException on the first one found.
 */
package app.taskcheck;

import app.task.BarrierTask;
import app.task.Task;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyValidator implements TaskChecker {
    @Override // app.taskcheck.TaskChecker
    public void check(@NotNull List<? extends Task> list) {
        Intrinsics.checkParameterIsNotNull(list, "tasks");
        for (Task task : list) {
            if (!task.dependencies().isEmpty()) {
                for (Task dependency : task.dependencies()) {
                    // Membership uses List.contains, so equals decides what counts as present.
                    if (!list.contains(dependency)) {
                        throw new IllegalArgumentException("fatal: exists missed instance on the " + task.name() + "#dependencies(): " + dependency.name());
                    }
                }
                // Nested inside the dependency branch, so barriers are checked only for tasks with
                // at least one dependency.
                if (!task.barriers().isEmpty()) {
                    for (BarrierTask barrier : task.barriers()) {
                        if (!list.contains(barrier)) {
                            throw new IllegalArgumentException("fatal: exists missed instance on the " + task.name() + "#barriers(): " + barrier.name());
                        }
                    }
                }
            }
        }
    }
}
