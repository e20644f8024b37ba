package task;

/**
 * Cancels the dispatcher's tasks by their ids.
 */
public interface TaskCanceller {

    /** Cancels the tasks with these ids; immediate drops them at once rather than after the running one. */
    void cancel(boolean immediate, long... ids);
}
