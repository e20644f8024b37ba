/*
 * Lifecycle callback with start, success, error-with-Throwable and finish methods.
 */
package app.bridge11;

public interface LoadListener {
    void error(Throwable error);

    void onFinish();

    void onStart();

    void onSuccess();
}
