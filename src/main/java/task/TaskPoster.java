package task;

/**
 * Runs the dispatcher's stored tasks by their ids.
 */
public interface TaskPoster<T extends Task> {

    /** Runs the tasks with these ids now. */
    void flush(long... ids);

    /** Posts the tasks with these ids to run. */
    void post(long... ids);
}
