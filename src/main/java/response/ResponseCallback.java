package response;

/**
 * Receives a request's parsed response, or the error that ended it.
 */
public interface ResponseCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}
