/*
 * Single-method callback that receives an integer progress value.
 */
package app.danmaku;

public interface ProgressListener {
    void onProgress(int progress);
}
