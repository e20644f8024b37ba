/*
 * Stores a rectangle as left, top, width and height.
 */
package app.perf;

import android.graphics.Rect;

public class RectSample {

    public int left;
    public int top;
    public int width;
    public int height;

    /**
     * Converts edges to sizes: Rect(10, 20, 110, 70) gives width 100 and height 50.
     */
    public void setBounds(Rect r) {
        this.left = r.left;
        this.top = r.top;
        this.width = r.right - this.left;
        this.height = r.bottom - this.top;
    }
}
