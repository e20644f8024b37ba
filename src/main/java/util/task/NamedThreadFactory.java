/*
 * ThreadFactory that gives each factory a pool number and each of its threads a running number.
 * Threads are non-daemon and take the configured priority.
 */
package util.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

  /**
   * Static, so every factory shares one counter. The first factory built in the process names its
   * threads "dfp-1-thread-1", "dfp-1-thread-2" and so on; the next one uses "dfp-2-thread-1"
   * onward.
   */
  public static final AtomicInteger poolNumber = new AtomicInteger(1);

  public AtomicInteger threadNumber;

  public ThreadGroup threadGroup;

  public String namePrefix;

  public int priority;

  public NamedThreadFactory() {
    this(5);
  }

  public NamedThreadFactory(int priority) {
    if (PatchProxy.applyVoidInt(NamedThreadFactory.class, "1", this, priority)) {
      return;
    }
    threadNumber = new AtomicInteger(1);
    SecurityManager securityManager = System.getSecurityManager();
    // The group is fixed when the factory is built, taken from the security manager when one is
    // installed and otherwise from the constructing thread.
    threadGroup = (securityManager != null) ?
      securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();

    namePrefix = "dfp-"
      + poolNumber.getAndIncrement()
      + "-thread-";

    this.priority = priority;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Object result = PatchProxy.applyOneRefs(runnable, this, NamedThreadFactory.class, "2");
    if (result != PatchProxyResult.class) {
      return (Thread) result;
    }
    // A stack size of 0 means no size is requested, so the platform default applies.
    Thread thread = new Thread(threadGroup, runnable,
                               namePrefix + threadNumber.getAndIncrement(),
                               0);
    // A new Thread inherits daemon status from the thread creating it, so this clears it and keeps
    // the JVM from exiting while these threads are alive.
    if (thread.isDaemon()) {
      thread.setDaemon(false);
    }

    // Both branches set 5 when priority is 5, since NORM_PRIORITY is 5. Thread.setPriority throws
    // for values outside 1 to 10 and is capped by the group's maximum.
    if (this.priority != 5) {
      thread.setPriority(this.priority);
    } else {
      thread.setPriority(Thread.NORM_PRIORITY);
    }

    return thread;
  }
}
