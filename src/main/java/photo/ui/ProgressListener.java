/*
 * Receives a single progress value as a float.
 */
package photo.ui;

public interface ProgressListener {
    void onProgress(float progress);
}
