/*
 * Creates plain threads at priority 1, the Java minimum; ThreadPoolManager uses it for its log
 * executor's worker.
 */
package app.task.executor2;

import java.util.concurrent.ThreadFactory;

public final class LowPriorityThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setPriority(1);
        return thread;
    }
}
