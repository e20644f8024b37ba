/*
 * Callback that receives a new content width w and height h.
 */
package app.layout2;

public interface ContentSizeListener {
    void onContentSizeChanged(int w, int h);
}
