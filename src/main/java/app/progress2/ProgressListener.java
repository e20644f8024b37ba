/*
 * Callbacks for a float progress value, for completion, and for failure.
 */
package app.progress2;

public interface ProgressListener {

    void onComplete();

    void onError();

    void onProgress(float progress);
}
