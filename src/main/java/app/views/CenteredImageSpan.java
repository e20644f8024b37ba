/*
 * Image span that widens its slot by a padding on each side and draws the drawable at a vertical
 * position inside the line. getSize reports the padded width, and draw translates the canvas to
 * the computed spot. The position is based on measured text bounds when they are available, or on
 * a fixed vertical offset when they are not.
 */
package app.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class CenteredImageSpan extends ImageSpan {
    /**
     * Scratch rectangle rewritten inside draw, so it only reflects the most recent draw call.
     */
    public final Rect textBounds = new Rect();
    //水平方向的内边距
    public final int horizontalPadding;
    //垂直方向的基线偏移量
    public final int verticalOffset;
    public final int baselineOffset;

    public CenteredImageSpan(Drawable drawable, int horizontalPadding, int verticalOffset, int baselineOffset) {
        super(drawable, DynamicDrawableSpan.ALIGN_CENTER);
        this.horizontalPadding = horizontalPadding;
        this.verticalOffset = verticalOffset;
        this.baselineOffset = baselineOffset;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // When the hook returns anything other than the PatchProxyResult class marker, that value
        // replaces the computed size.
        if (PatchProxy.isSupport(CenteredImageSpan.class)) {
            Object proxy = PatchProxy.apply(new Object[]{paint, text, Integer.valueOf(start), Integer.valueOf(end), fm}, this, CenteredImageSpan.class, "1");
            if (proxy != PatchProxyResult.class) {
                return ((Number) proxy).intValue();
            }
        }
        // Padding is counted on both sides: a 40-wide drawable with padding 6 reports 52.
        return super.getSize(paint, text, start, end, fm) + (horizontalPadding * 2);
    }

    @Override
    //text 整个文本内容，start 当前这段文本的起始索引，end 当前这段文本的结束索引
    //x 绘制基线的 X 坐标（水平位置）, top 当前行的顶部 Y 坐标
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if ((PatchProxy.isSupport(CenteredImageSpan.class) && PatchProxy.applyVoid(new Object[]{canvas, text, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, CenteredImageSpan.class, "2"))) {
            return;
        }
        // Saved so that the translate below is undone by restore, leaving the canvas unchanged for
        // the text that follows.
        canvas.save();
        Drawable drawable = getDrawable();
        // Bounds are measured only when the hook does not handle this step. If it does, textBounds
        // keeps whatever the previous draw left in it.
        if (!(PatchProxy.isSupport(CenteredImageSpan.class) && PatchProxy.applyVoidFourRefs(text, Integer.valueOf(start), Integer.valueOf(end), paint, this, CenteredImageSpan.class, "3"))) {
            //用于存储当前图标所在的具体行的尺寸信息
            textBounds.top = 0;
            textBounds.bottom = 0;
            // If measuring throws, the height falls back to zero, which selects the fixed-offset
            // branch below.
            try {
                // 获取实际文本高度
                paint.getTextBounds(text.toString(), start, end, textBounds);
            } catch (Exception e) {
                // 文本测量异常时使用默认值
                textBounds.top = 0;
                textBounds.bottom = 0;
            }
        }
        float drawX = x + horizontalPadding;
        int lineHeight = bottom - top;
        //计算图标在当前行内的垂直居中位置
        float drawY = top + lineHeight / 2 - drawable.getBounds().height() / 2;
        //计算在行容器内文字垂直居中时留下的空间
        int extraSpace = lineHeight - textBounds.height();
        // 计算文本基线在行容器内的位置偏差
        float textPos = extraSpace - (bottom - textBounds.bottom - y);
        //测得文本高度时从行顶部开始偏移，否则使用固定的垂直偏移
        if (textBounds.height() > 0) {
            // When text was measured, the centred value is discarded and the image starts at the
            // line top, shifted by textPos.
            drawY = top;
        } else {
            // Without text bounds, the centred drawY is kept and only the constructor's
            // verticalOffset is added.
            textPos = verticalOffset;
        }
        // Shifting right by the padding places the image in the middle of the padded width
        // reported by getSize.
        canvas.translate(drawX, drawY + textPos);
        drawable.draw(canvas);
        canvas.restore();
    }
}
