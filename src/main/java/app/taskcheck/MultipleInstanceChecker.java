/*
 * Rejects more than one task of the same runtime class, first across the whole list and then
 * within each task's dependencies and barriers. It throws IllegalArgumentException naming the
 * offending tasks.
 */
package app.taskcheck;

import app.task.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


public final class MultipleInstanceChecker implements TaskChecker {
    /**
     * Compares each task's class with every task's class, so the cost is quadratic in list size.
     * Every task whose class occurs more than once is returned: [A1, A2, B] gives [A1, A2].
     */
    public final List<Task> findDuplicates(@NotNull List<? extends Task> list) {
        ArrayList arrayList = new ArrayList();
        for (Task task : list) {
            int count = 0;
            if (!list.isEmpty()) {
                for (Task other : list) {
                    // The count includes the task itself, so only a count above 1 marks a
                    // duplicate; the negative test guards against integer wraparound.
                    if (Intrinsics.areEqual(other.getClass(), task.getClass()) && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            if (count > 1) {
                arrayList.add(task);
            }
        }
        return arrayList;
    }

    @Override // app.taskcheck.TaskChecker
    public void check(@NotNull List<? extends Task> list) {
        Intrinsics.checkParameterIsNotNull(list, "tasks");
        List<Task> duplicates = findDuplicates(list);
        if (!duplicates.isEmpty()) {
            StringBuilder builder = new StringBuilder().append("fatal: exists multiple instance on the same class: ");
            // Example: two tasks named load give the message "fatal: exists multiple instance on
            // the same class: [load, load]".
            Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(duplicates, 10));
            for (Task duplicate : duplicates) {
                names.add(duplicate.name());
            }
            throw new IllegalArgumentException(builder.append(names).toString());
        }
        for (Task task : list) {
            // Tasks without dependencies are skipped entirely, so their barriers are never checked
            // here.
            if (task.dependencies().isEmpty()) {
                continue;
            }
            List<Task> duplicateDependencies = findDuplicates(task.dependencies());
            if (!duplicateDependencies.isEmpty()) {
                StringBuilder builder = new StringBuilder().append("fatal: exists multiple instance on the ")
                        .append(task.name()).append("#dependencies(): ");
                Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(duplicateDependencies, 10));
                for (Task duplicate : duplicateDependencies) {
                    names.add(duplicate.name());
                }
                throw new IllegalArgumentException(builder.append(names).toString());
            }
            // Barriers are reached only for tasks whose dependencies passed.
            if (task.barriers().isEmpty()) {
                continue;
            }
            List<Task> duplicateBarriers = findDuplicates(task.barriers());
            if (!duplicateBarriers.isEmpty()) {
                StringBuilder builder = new StringBuilder().append("fatal: exists multiple instance on the ")
                        .append(task.name()).append("#barriers(): ");
                Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(duplicateBarriers, 10));
                for (Task duplicate : duplicateBarriers) {
                    names.add(duplicate.name());
                }
                throw new IllegalArgumentException(builder.append(names).toString());
            }
        }
    }
}
