/*
 * Process-wide singleton holding two executors: a fixed-size pool for immediate tasks and a
 * single-thread scheduler for delayed ones. The pool has twice as many threads as the available
 * processors, with processors capped at 4. Its unbounded FIFO queue means tasks run in submission
 * order regardless of compareTo.
 */
package util.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务执行器
 */

public class TaskExecutor {

  public ThreadPoolExecutor executor;

  public ScheduledExecutorService scheduledExecutor;

  public static TaskExecutor instance;

  /**
   * Read only when the instance is built, so changing it afterwards leaves the pool's idle timeout
   * unchanged.
   */
  public static long keepAliveSeconds = 15L;

  public TaskExecutor() {
    if (PatchProxy.applyVoid(this, TaskExecutor.class, "1")) {
      return;
    }
    int processors = Runtime.getRuntime().availableProcessors();
    // The count stays between 2 and 8 threads: 8 processors give 8, and 2 give 4.
    if (processors > 4) {
      processors = 4;
    }
    executor = new ThreadPoolExecutor(processors * 2, processors * 2,
                                      keepAliveSeconds, TimeUnit.SECONDS,
                                      new LinkedBlockingQueue<Runnable>());
    // Core threads end after 15 idle seconds, so an idle app holds no pool threads.
    executor.allowCoreThreadTimeOut(true);
    executor.setThreadFactory(new NamedThreadFactory());

    scheduledExecutor = Executors.newScheduledThreadPool(1);
  }

  /**
   * 获取任务执行器的唯一实例
   */
  public static TaskExecutor getInstance() {
    Object apply = PatchProxy.apply(null, TaskExecutor.class, "2");
    if (apply != PatchProxyResult.class) {
      return (TaskExecutor) apply;
    }
    // Creation is locked on the class, so concurrent first callers share one instance.
    synchronized (TaskExecutor.class) {
      if (instance == null) {
        instance = new TaskExecutor();
      }
    }
    return instance;
  }

  /**
   * 向任务执行器中提交一个Runnable对象
   *
   * @param runnable Runnable对象
   */
  public void execute(PriorityTask runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, TaskExecutor.class, "3")) {
      return;
    }
    executor.execute(runnable);
  }

  /**
   * 延迟执行
   *
   * @param runnable 任务
   * @param delayInMillis 延迟毫秒数
   */
  public void schedule(PriorityTask runnable, long delayInMillis) {
    if (PatchProxy.applyVoidObjectLong(TaskExecutor.class, "5", this, runnable, delayInMillis)) {
      return;
    }
    try {
      // Delayed tasks run on the scheduler's single thread, not in the pool. Any exception from
      // scheduling is swallowed, so the caller sees no failure.
      scheduledExecutor.schedule(runnable, delayInMillis, TimeUnit.MILLISECONDS);
    } catch (Throwable throwable) {
      /** pass */
    }
  }
}
