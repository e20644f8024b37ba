/*
 * Orders QueuedTask objects by descending priority value; on a tie, the task created earlier ranks
 * first.
 */
package app.util.queue;

import java.util.Comparator;

import task.QueuedTask;

public final class TaskPriorityComparator<T> implements Comparator {

    public static final TaskPriorityComparator INSTANCE = new TaskPriorityComparator<>();

    // higher priority first; equal priorities are ordered by creation time
    @Override
    public int compare(Object first, Object second) {
        QueuedTask firstTask = (QueuedTask) first;
        QueuedTask secondTask = (QueuedTask) second;
        int result = secondTask.getInfo().getPriorityType().mValue - firstTask.getInfo().getPriorityType().mValue;
        // Example with equal priorities: creation times 100 and 250 give -150, signum -1, so the
        // first task sorts ahead.
        long waitDuration = firstTask.getInfo().getCreateTime() - secondTask.getInfo().getCreateTime();
        if (result == 0) {
            result = Long.signum(waitDuration);
        }

        return result;
    }

}
