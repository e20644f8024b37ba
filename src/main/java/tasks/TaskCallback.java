package tasks;

/**
 * Told about a scheduled task by its id.
 */
public interface TaskCallback {
}
