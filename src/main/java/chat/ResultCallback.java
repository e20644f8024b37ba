package chat;

import net.melsatia.ErrorCallback;

/**
 * Receives the result of an IM request, or its error code and message.
 */
public interface ResultCallback<T> extends ErrorCallback {
    void onResult(T result);

    void onError(int errorCode, String errorMessage);
}
