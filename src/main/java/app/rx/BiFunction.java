/*
 * Combines two inputs into one result, and combine may throw any Exception.
 */
package app.rx;

public interface BiFunction<T1, T2, R> {
    R combine(T1 t1, T2 t2) throws Exception;
}
