/*
 * Sub-interface of RxJava's Function whose apply maps one value and may throw.
 */
package app.rx;

public interface ThrowingFunction<T, R> extends io.reactivex.functions.Function<T, R> {
    R apply(T value) throws Exception;
}
