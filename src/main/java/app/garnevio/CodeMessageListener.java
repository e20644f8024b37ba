/*
 * Receives an outcome as an integer code plus a message, either as a result or as an error.
 */
package app.garnevio;

public interface CodeMessageListener {
    void onResult(int code, String message);

    void onError(int code, String message);
}
