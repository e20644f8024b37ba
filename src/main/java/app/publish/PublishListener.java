/*
 * Publish callbacks: float progress, plus success, Throwable error and cancellation outcomes.
 */
package app.publish;

public interface PublishListener {
    void onProgress(float progress);

    void onSuccess();

    void onError(Throwable error);

    void onCanceled();
}
