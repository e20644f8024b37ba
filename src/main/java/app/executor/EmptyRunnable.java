package app.executor;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in task for threads that NamedThreadFactory creates without a runnable.
 */
public final class EmptyRunnable implements Runnable {
  /**
   * One shared instance; run does nothing beyond reading a static field.
   */
  public static final EmptyRunnable INSTANCE = new EmptyRunnable();

  @Override
  public final void run() {
    // Only reads the pool counter; no work is done.
    AtomicInteger poolNumber = NamedThreadFactory.POOL_NUMBER;
  }
}
