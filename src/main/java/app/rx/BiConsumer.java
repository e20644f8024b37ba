/*
 * Callback taking two values, where accept may throw any Exception.
 */
package app.rx;

public interface BiConsumer<T1, T2> {
    void accept(T1 t1, T2 t2) throws Exception;
}
