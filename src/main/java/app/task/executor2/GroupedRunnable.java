/*
 * Empty Runnable carrying a group tag; ThreadPoolManager.execute routes runnables tagged log to
 * its single low-priority executor.
 */
package app.task.executor2;

public class GroupedRunnable implements Runnable {
    public static String logGroup = "log";
    public static String businessGroup = "business";
    public String group = "";

    public GroupedRunnable(String group) {
        this.group = group;
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
