/*
 * Callback contract for drawing background and foreground layers on a Canvas and for reacting to
 * x-scale and size changes.
 */
package app.danmaku;

import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

public interface DanmakuRenderCallback {

    void onDrawBackground(@NotNull Canvas canvas);
    void onDrawForeground(@NotNull Canvas canvas);
    void onScale(float scaleX);
    void onSizeChanged(int width, int height);
}
