package callback;

/**
 * The outcome of one asynchronous request: a result or an error.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(Throwable error);

    /**
     * An error that arrives as a code and message goes to onError(Throwable).
     */
    default void onError(int code, String message) {
        onError(new Exception(code + ": " + message));
    }
}
