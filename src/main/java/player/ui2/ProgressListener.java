/*
 * Callbacks that report progress as a float and report finishing.
 */
package player.ui2;

public interface ProgressListener {
    void onFinished();

    void onProgress(float progress);
}
