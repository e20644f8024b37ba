package reactive;

/**
 * The results of an operation, delivered as they come.
 */
public interface ResultStream<T> {
}
