package chat;

/**
 * Receives the result of an IM request, or its error code and message.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void onError(int errorCode, String errorMessage);
}
