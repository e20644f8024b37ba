package util.callable;

/**
 * 不抛出受检异常的 Callable。
 */
public interface ValueSupplier<T> {
    /**
     * Unlike ThrowingCallable, implementations cannot throw checked exceptions.
     */
    T call();
}
