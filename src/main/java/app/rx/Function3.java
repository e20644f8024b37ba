/*
 * Maps three inputs to one result, and apply may throw any Exception.
 */
package app.rx;

public interface Function3<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3) throws Exception;
}
