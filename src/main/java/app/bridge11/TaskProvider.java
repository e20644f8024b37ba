/*
 * Factory interface whose createTask returns a NetworkTask.
 */
package app.bridge11;

public interface TaskProvider {
    NetworkTask createTask();
}
