/*
 * Callback that receives a new width and height as integers.
 */
package ui.motion;

public interface SizeChangeListener {
    void onSizeChanged(int w, int h);
}
