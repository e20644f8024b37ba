/*
 * Receives preload success, or an error code with its cause.
 */
package app.jsbridge;

public interface PreloadCallback {
    void onPreloadError(int errCode, Throwable throwable);

    void onSuccess();
}
