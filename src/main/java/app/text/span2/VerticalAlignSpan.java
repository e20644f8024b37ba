/*
 * Span that moves secondary text vertically so it lines up with primary text of another size. It
 * overrides both the draw and measure updates of SuperscriptSpan with adjustBaseline. As a result
 * the superscript's own raise is not applied, and layout and drawing use the same shift.
 */
package app.text.span2;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

public class VerticalAlignSpan extends SuperscriptSpan {

    /**
     * 主文字大小
     */
    public int primaryTextSize;
    /**
     * 辅助文字的大小
     */
    public int secondaryTextSize;

    public TextPaint primaryPaint;
    public TextPaint secondaryPaint;

    /**
     * Only "middle" and "top" cause a shift; any other value, including null, leaves the baseline
     * alone.
     */
    public String alignment;

    public VerticalAlignSpan(int primaryTextSize, int secondaryTextSize, String alignment) {
        super();
        if (PatchProxy.applyVoidIntIntObject(VerticalAlignSpan.class, "1", this, primaryTextSize, secondaryTextSize, alignment)) {
            return;
        }
        this.primaryTextSize = primaryTextSize;
        this.secondaryTextSize = secondaryTextSize;
        this.alignment = alignment;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (PatchProxy.applyVoidOneRefs(ds, this, VerticalAlignSpan.class, "2")) return;
        adjustBaseline(ds);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        if (PatchProxy.applyVoidOneRefs(paint, this, VerticalAlignSpan.class, "3")) return;
        adjustBaseline(paint);
    }

    // Shifts the baseline so the secondary text lines up with the primary text ("middle" or "top")
    public final void adjustBaseline(TextPaint paint) {
        if (PatchProxy.applyVoidOneRefs(paint, this, VerticalAlignSpan.class, "4")) return;
        // The paints are built from the first paint seen and then cached, so later font changes on
        // the passed paint are not picked up.
        if (primaryPaint == null) {
            primaryPaint = new TextPaint(paint);
            primaryPaint.setTextSize(primaryTextSize);
        }
        if (secondaryPaint == null) {
            secondaryPaint = new TextPaint(paint);
            secondaryPaint.setTextSize(secondaryTextSize);
        }

        if ("middle".equals(alignment)) {

            // The cast applies to the absolute value before the integer halving; ascent is
            // negative and descent positive, so ascent -28 and descent 8 give 20 / 2 = 10.
            int primaryCenter = (int) Math.abs(primaryPaint.ascent() + primaryPaint.descent()) / 2;
            int secondaryCenter = (int) Math.abs(secondaryPaint.ascent() + secondaryPaint.descent()) / 2;

            // With secondary ascent -14 and descent 4 giving 5, the baseline moves up by 10 - 5 =
            // 5 pixels, putting both centers at the same height.
            paint.baselineShift -= primaryCenter - secondaryCenter;

        } else if ("top".equals(alignment)) {

            // Moves up by the difference of the ascents so the tops align; ascents of -28 and -14
            // give a 14-pixel raise.
            paint.baselineShift -= (int) Math.abs(primaryPaint.ascent() - secondaryPaint.ascent());

        }
    }
}
