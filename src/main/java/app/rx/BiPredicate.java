/*
 * Tests a pair of values through matches, which may throw any Exception.
 */
package app.rx;

public interface BiPredicate<T1, T2> {
    boolean matches(T1 t1, T2 t2) throws Exception;
}
