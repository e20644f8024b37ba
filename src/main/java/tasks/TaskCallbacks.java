package tasks;

/**
 * Marks a poster that reports its tasks' ends through TaskCallback.
 */
public interface TaskCallbacks {
}
