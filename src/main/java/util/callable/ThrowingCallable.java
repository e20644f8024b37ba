package util.callable;

/**
 * 可抛出异常的 Callable。
 */
public interface ThrowingCallable<T, E extends Throwable> {

  /**
   * Call it
   */
  T call() throws E;

}
