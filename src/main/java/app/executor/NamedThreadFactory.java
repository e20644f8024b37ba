/*
 * Creates non-daemon threads named from a prefix, a pool number and a per-factory thread number;
 * if this is the first factory made, name x gives threads x-1-1, x-1-2 and so on. Each thread runs
 * its task inside a wrapper that first sets the Android thread priority to background, while the
 * Java priority is reset to normal.
 */
package app.executor;

import android.os.Process;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

  public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
  /**
   * 线程组.
   */
  public ThreadGroup group;
  /**
   * 原子性的整数.
   */
  public AtomicInteger threadNumber;
  /**
   * 名字.
   */
  public String namePrefix;

  /**
   * 构造方法.
   *
   * @param nameIn 名称入参
   */
  public NamedThreadFactory(String nameIn) {
    // A true result means PatchProxy handled construction, so the field setup below is skipped.
    if (PatchProxy.applyVoidOneRefs(nameIn, this, NamedThreadFactory.class, "1")) {
      return;
    }

    //初始化当前类的原子性的threadNumber属性对象和namePrefix属性对象
    this.threadNumber = new AtomicInteger(1);
    SecurityManager securityManager = System.getSecurityManager();
    // Threads join the security manager's group when one is installed, and otherwise the group of
    // the thread building the factory.
    this.group =
        (securityManager != null) ? securityManager.getThreadGroup() :
            Thread.currentThread().getThreadGroup();
    // getAndIncrement gives each factory a distinct pool number even when factories are built on
    // several threads at once.
    this.namePrefix = nameIn + "-" + POOL_NUMBER.getAndIncrement() + "-";
  }

  /**
   * 创建线程.
   *
   * @param run run
   * @return Thread
   */
  @Override
  public Thread newThread(Runnable run) {
    Object result = PatchProxy.applyOneRefs(run, this, NamedThreadFactory.class, "2");
    if (result != PatchProxyResult.class) {
      return (Thread) result;
    }

    // A null task is replaced by the shared no-op runnable, so the wrapper never calls run on
    // null.
    Runnable command = (run == null) ? EmptyRunnable.INSTANCE : run;
    PriorityRunnable priorityRunnable =
        new PriorityRunnable(command, Process.THREAD_PRIORITY_BACKGROUND);
    // A stack size of 0 lets the VM use its default.
    Thread thread = new Thread(
        group, priorityRunnable, namePrefix + threadNumber.getAndIncrement(), 0);

    // A new thread inherits daemon status and priority from the thread that creates it, so both
    // are reset explicitly here.
    if (thread.isDaemon()) {
      thread.setDaemon(false);
    }

    if (thread.getPriority() != Thread.NORM_PRIORITY) {
      thread.setPriority(Thread.NORM_PRIORITY);
    }
    return thread;
  }

  /**
   * 内部类，包装Runnable并设置线程优先级
   */
  public class PriorityRunnable implements Runnable {

    /**
     * 线程优先级.
     */
    public final int priority;
    /**
     * 线程体.
     */
    public final Runnable task;

    @Override
    public void run() {
      if (PatchProxy.applyVoid(this, PriorityRunnable.class, "1")) {
        return;
      }
      //默认用10,也就是10-BACKGROUND
      Process.setThreadPriority(priority);
      // Priority applies to the thread that calls setThreadPriority, which is why it is set inside
      // run before the task rather than in newThread.
      task.run();
    }

    public PriorityRunnable(Runnable task, int priority) {
      this.task = task;
      this.priority = priority;
    }

  }

}
