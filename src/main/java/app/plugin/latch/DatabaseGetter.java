package app.plugin.latch;

/**
 * Hands out a database, opening it on the first call.
 */
public interface DatabaseGetter<T> {
    T getValue();
}
