package app.counter;

/**
 * Single-method source of an integer count.
 */
public interface Counter {
    int getCount();
}
