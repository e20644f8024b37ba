/*
 * Checks the task graph for cycles with a topological pass (Kahn's algorithm) over copies of each
 * task's dependency count. It dumps each task as it is reached and throws IllegalStateException
 * when some tasks are never reached.
 */
package app.taskcheck;

import app.schedule.TaskScheduler;
import app.task.Task;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CycleDetector implements TaskChecker {
    @Override // app.taskcheck.TaskChecker
    public void check(@NotNull List<? extends Task> list) {
        Intrinsics.checkParameterIsNotNull(list, "tasks");
        // Mutable copy, so visited tasks can be removed later without touching the caller's list.
        List allTasks = CollectionsKt.toMutableList(list);
        Map inDegrees = new LinkedHashMap();
        for (Task task : list) {
            // The counters are only read; all decrements below happen in this map, so the tasks'
            // own counts are left unchanged.
            inDegrees.put(task, Integer.valueOf(task.dependencyCount.get()));
        }
        LinkedList queue = new LinkedList();
        Iterator it = allTasks.iterator();
        while (true) {
            boolean isRoot = false;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Task) next).dependencyCount.get() == 0) {
                isRoot = true;
            }
            if (isRoot) {
                queue.add(next);
            }
        }
        // topological sort: tasks left unvisited afterwards lie on a cycle
        LinkedList visited = new LinkedList();
        while (!queue.isEmpty()) {
            Task task = (Task) queue.removeFirst();
            visited.add(task);
            TaskScheduler scheduler = TaskScheduler.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(task, "it");
            TaskScheduler.dumpTask(scheduler, task, false, true, 2, null);
            Iterator dependentIterator = task.dependents.iterator();
            while (dependentIterator.hasNext()) {
                Object key = dependentIterator.next();
                Object pendingCount = inDegrees.get(key);
                if (pendingCount == null) {
                    // A dependent missing from the checked list has no entry here, so this throws
                    // NullPointerException.
                    Intrinsics.throwNpe();
                }
                inDegrees.put(key, Integer.valueOf(((Number) pendingCount).intValue() - 1));
                Integer remainingCount = (Integer) inDegrees.get(key);
                // Example: if B depends only on A and C only on B, then B is queued after A is
                // visited and C after B.
                if (remainingCount != null && remainingCount.intValue() == 0) {
                    queue.add(key);
                }
            }
        }
        // Example: A has no dependencies, B depends on A and C, and C depends on B. Only A is
        // visited, B drops from 2 to 1, and the exception lists [B, C]. Tasks that merely depend
        // on a cycle also stay unvisited and are listed.
        if (visited.size() != allTasks.size()) {
            allTasks.removeAll(visited);
            Iterator remainingIterator = allTasks.iterator();
            while (remainingIterator.hasNext()) {
                remainingIterator.next();
                Objects.requireNonNull(TaskScheduler.INSTANCE);
            }
            Objects.requireNonNull(TaskScheduler.INSTANCE);
            throw new IllegalStateException("fatal: exists a cycle dependency in the graph: " + allTasks);
        }
        Objects.requireNonNull(TaskScheduler.INSTANCE);
    }
}
