package app.presenter;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Shared counter starting at 0. AtomicLong lets concurrent callers take distinct values.
 */
public class IdGenerator {
  public static final AtomicLong nextId = new AtomicLong();

  /** Takes the next value of the shared counter. */
  public static long nextId() {
    return nextId.incrementAndGet();
  }
}
