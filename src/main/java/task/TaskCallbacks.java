package task;

/**
 * The task runner's side that cancels its posted tasks by their ids.
 */
public interface TaskCallbacks {

    /** Cancels the tasks with these ids; immediate drops them at once rather than after the running one. */
    void cancelTasks(boolean immediate, long... ids);
}
