package postfun;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cancels running post tasks by their id; a task puts its cancel action here while it runs.
 */
public final class TaskCanceller {

    public static final TaskCanceller INSTANCE = new TaskCanceller();

    public final Map<String, Runnable> cancelActions = new ConcurrentHashMap<>();

    private TaskCanceller() {
    }

    /** Runs and drops the cancel action of taskId; an unknown or null id does nothing. */
    public void cancel(String taskId) {
        if (taskId == null) {
            return;
        }
        Runnable action = cancelActions.remove(taskId);
        if (action != null) {
            action.run();
        }
    }
}
