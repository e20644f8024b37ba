/*
 * Consumes a value of type T and may throw any checked exception.
 */
package app.util;

public interface ThrowingConsumer<T> {
    void accept(T data) throws Exception;
}
