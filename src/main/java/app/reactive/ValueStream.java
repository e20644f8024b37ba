package app.reactive;

/**
 * A stream that always holds a current value of type T.
 */
public interface ValueStream<T> {
}
