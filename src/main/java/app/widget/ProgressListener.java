/*
 * Receives scroll deltas on both axes and a float progress value.
 */
package app.widget;

public interface ProgressListener {
    void onScroll(float dx, float dy);

    void setProgress(float progress);
}
