/*
 * Holder for a list of runnables. The field stays null until someone assigns it.
 */
package app.base2;

import java.util.List;

public class PendingTasks {

    public List<Runnable> pendingTasks;
}
