/*
 * Plain data holder for a task's timestamp, size and name, with no checks.
 */
package app.navigation;

public class TaskInfo {
    public long timestamp;

    public int size;
    public String name;
}
