package callback;

/**
 * Outcome of one middleware API request: the parsed model or the failure.
 */
public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Throwable throwable);
}
