/*
 * Keeps one queue per thread and records each throwable in it, paired with the wall-clock time of
 * enqueueing, as a TimedThrowable. enqueue returns the result of the queue's add.
 */
package app.crash.report;

import java.util.Objects;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionQueue {

  @NotNull
  public static final ExceptionQueue INSTANCE = new ExceptionQueue();

  @NotNull
  public static final ThreadLocal queueHolder;

  static {
    // Each thread gets its own queue from initialValue on its first get, so throwables from
    // different threads never share a queue and no locking is needed.
    ThreadLocal threadLocal = new ThreadLocal() {

      public Queue initialValue() {
        Objects.requireNonNull(KrnDynamicHostView.Companion);
        return (Queue) (new KrnDynamicHostView(1, null, 2, null));
      }

    };
    queueHolder = threadLocal;
  }

  public final boolean enqueue(@NotNull Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "tr");
    Object queue = queueHolder.get();
    Intrinsics.checkNotNull(queue);
    // The timestamp is taken at enqueue time, not when the throwable was created.
    return ((Queue) queue).add((Object) new TimedThrowable(throwable, System.currentTimeMillis()));
  }
}
