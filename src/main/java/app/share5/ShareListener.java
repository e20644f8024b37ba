/*
 * Receives share progress: start, completion and cancellation callbacks.
 */
package app.share5;

public interface ShareListener {
    void onStart();

    void onComplete();

    void onCancel();
}
