package app.reactive.channel;

/**
 * A stream of one-off events of type T.
 */
public interface EventChannel<T> {
}
