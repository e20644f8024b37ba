/*
 * Covering a range of text with this span hides that range. Layout gives it no width and draw
 * leaves the canvas untouched, while the characters themselves stay in the text.
 */
package app.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 这是一个“占位符”。它的作用是告诉 TextView：
 * “在这里预留 0 像素宽的空间，但请不要画任何东西。”
 */
public class EmptyReplacementSpan extends ReplacementSpan {

    /*
     * 告诉排版引擎这个 Span 占多宽。
     * 这里返回 0，意味着它在文字里是“隐身”的，不占据空间。
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left unmodified, so this span does not change the line's font metrics.
        return 0;
    }

    /*
     * 真正的绘制逻辑。
     * 内部是空的，所以无论位置在哪，都不会在屏幕上显示任何内容。
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 故意留空
    }
}
