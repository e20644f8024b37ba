/*
 * Start hook for task listeners; its empty body makes every call a no-op.
 */
package app.dva.work;

public final class Callbacks {
    public static void startListener(Task.TaskListener listener) {
    }
}
