package app.comment5;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * A {@code ReplacementSpan} that adds horizontal padding to the text it wraps.
 */
public class TextPaddingSpan extends ReplacementSpan {

    public final int padding;
    
    /**
     * Creates a new instance of {@code TextPaddingSpan}.
     *
     * @param padding the amount of padding to add to the width of the text
     */
    public TextPaddingSpan(int padding) {
        this.padding = padding;
    }

    /** {@inheritDoc} */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (PatchProxy.isSupport(TextPaddingSpan.class)) {
            Object patch = PatchProxy.apply(new Object[] { paint, text, start, end, fm }, this, TextPaddingSpan.class, "1");
            if (patch != PatchProxyResult.class) {
                return ((Number) patch).intValue();
            }
        }

        // Subsequence is used to get the text to be used for the width calculation
        CharSequence subsequence = text.subSequence(start, end);
        // The paint's own metrics go into fm so the line height stays unchanged. The width is
        // truncated and then increased by 1: a text width of 40.6 with padding 8 gives 48 + 1 =
        // 49. draw puts the padding on the left only.
        paint.getFontMetricsInt(fm);
        
        // Add padding to the measured text width
        return (int) (paint.measureText(subsequence.toString()) + padding) + 1;
    }

    /** {@inheritDoc} */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // When a patch handles drawing, nothing is drawn here.
        if (PatchProxy.isSupport(TextPaddingSpan.class) && PatchProxy.applyVoid(new Object[]{canvas, text, start, end, x, top, y, bottom, paint}, this, TextPaddingSpan.class, "2")) {
        } else {
            // Get the text to be drawn
            CharSequence subsequence = text.subSequence(start, end);
            // Vertical middle of the glyphs when drawn at the given baseline
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Midpoint of the glyphs' ascent and descent. E.g. y = 100, ascent = -30, descent = 10
            // gives 90. With top 70 and bottom 120 the center is 95, so the text is drawn at 105.
            float baseline = (float) ((y + y) + fontMetricsInt.descent + fontMetricsInt.ascent) / 2.0f;
            // Vertical center of the line
            float center = (float) (top + bottom) / 2.0f;
            // Shift the baseline so the text is centered in the line
            float position = y - (baseline - center);
            // Draw the text with the specified padding
            canvas.drawText(subsequence.toString(), x + padding, position, paint);
        }
    }
}
