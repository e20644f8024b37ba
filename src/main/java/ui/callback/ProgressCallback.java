/*
 * Callback that reports progress as an int, with a long amount so far and a double total.
 */
package ui.callback;

public interface ProgressCallback {
    void onProgress(int progress, long sofar, double total);
}
