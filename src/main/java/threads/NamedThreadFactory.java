/*
 * Thread factory that names its threads prefix-pool-thread and places them in the security
 * manager's thread group, or else in the caller's. It forces each thread to be non-daemon at
 * normal Java priority. Each task is wrapped in PriorityRunnable, which sets the Android thread
 * priority to 10 on the new thread before running the task. A null task is replaced by
 * EmptyRunnable.
 */
package threads;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory
        implements ThreadFactory {
    /**
     * Shared by all factories, so each new factory takes the next pool number, starting at 1.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    @Override
    public Thread newThread(Runnable runnable) {
        Object patchRet = PatchProxy.applyOneRefs(runnable, this, NamedThreadFactory.class, "1");
        if (patchRet != PatchProxyResult.class) {
            return (Thread) patchRet;
        }
        // Example: if "io" is the first factory created, its threads are named io-1-1, io-1-2, and
        // so on; a stack size of 0 requests no particular size.
        Thread t = new Thread(this.group, new PriorityRunnable(runnable == null ? EmptyRunnable.INSTANCE : runnable, 10), this.namePrefix + this.threadNumber.getAndIncrement(), 0);
        // A new thread inherits daemon status and priority from the thread creating it, so both
        // are reset here.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }

    public NamedThreadFactory(String name) {
        SecurityManager s = System.getSecurityManager();
        this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = name + "-" + poolNumber.getAndIncrement() + "-";
    }

    // Applies the Android thread priority before running the wrapped task
    public class PriorityRunnable
            implements Runnable {
        public final int priority;
        public final Runnable target;

        public PriorityRunnable(Runnable runnable, int priority) {
            this.target = runnable;
            this.priority = priority;
        }

        @Override
        public void run() {
            // A PatchProxy hit skips both the priority change and the task.
            if (!PatchProxy.applyVoid(this, PriorityRunnable.class, "1")) {
                android.os.Process.setThreadPriority(this.priority);
                this.target.run();
            }
        }
    }
}
