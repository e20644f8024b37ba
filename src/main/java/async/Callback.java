package async;

/**
 * A callback for a result of type T that hosts keep and hand on; its callers only store it.
 */
public interface Callback<T> {
}
