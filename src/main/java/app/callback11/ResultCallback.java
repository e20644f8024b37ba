/*
 * Single-method callback that reports only whether an operation succeeded.
 */
package app.callback11;

public interface ResultCallback {
    void onResult(boolean success);
}
