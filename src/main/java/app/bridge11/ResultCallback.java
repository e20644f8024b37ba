/*
 * Callback with a no-argument success and a failed method carrying a Throwable.
 */
package app.bridge11;

public interface ResultCallback {
    void failed(Throwable error);

    void success();
}
