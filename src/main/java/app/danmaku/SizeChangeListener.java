/*
 * Single-method callback that receives a new layout width and height as integers.
 */
package app.danmaku;

public interface SizeChangeListener {
    void onLayoutChanged(int width, int height);
}
