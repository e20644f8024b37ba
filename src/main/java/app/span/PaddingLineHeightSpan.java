/*
 * LineHeightSpan that sizes each line to the measured bounds of its text plus a fixed padding, in
 * place of the font's metrics. Whether the span acts at all is read once from
 * ClickSpanFlags.lineHeightEnabled. The span writes the new extents into the FontMetricsInt that
 * the layout passes in.
 */
package app.span;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineHeightSpan;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.textview.ClickSpanFlags;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class PaddingLineHeightSpan implements LineHeightSpan {

    /**
     * Suppliers.memoize caches the first value it gets, so a later change to the flag does not
     * affect this class.
     */
    public static final Supplier<Boolean> enabled = Suppliers.memoize(ClickSpanFlags.lineHeightEnabled);

    public float extraPadding;
    public Paint paint;
    public Rect bounds;

    public PaddingLineHeightSpan(float extraPadding, Paint paint) {
        if (PatchProxy.isSupport(PaddingLineHeightSpan.class) && PatchProxy.applyVoidTwoRefs(extraPadding, paint, this, PaddingLineHeightSpan.class, "1")) {
            return;
        }
        this.extraPadding = extraPadding;
        this.paint = paint;
        // One Rect per span, reused by every chooseHeight call as the output of getTextBounds.
        this.bounds = new Rect();
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanTop, int lineTop, Paint.FontMetricsInt fontMetricsInt) {
        if (PatchProxy.isSupport(PaddingLineHeightSpan.class) && PatchProxy.applyVoid(new Object[]{text, Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(spanTop), Integer.valueOf(lineTop), fontMetricsInt}, this, PaddingLineHeightSpan.class, "2")) {
            return;
        }
        // When the flag is off, the metrics the layout computed are left untouched.
        if (!enabled.get().booleanValue()) {
            return;
        }
        // Fit the line to the text's own bounds, with half the padding above and half below.
        paint.getTextBounds(text.toString(), start, end, this.bounds);
        float padding = this.extraPadding;
        // Example: bounds top -20, bottom 6 and extraPadding 5 give ascent and top of -20 -
        // ceil(2.5) = -23, and descent and bottom of 6 + floor(2.5) = 8. With an odd padding, the
        // extra pixel goes above.
        int ceil = (int) (this.bounds.top - Math.ceil(padding / 2.0f));
        fontMetricsInt.ascent = ceil;
        fontMetricsInt.top = ceil;
        int floor = (int) (this.bounds.bottom + Math.floor(padding / 2.0f));
        fontMetricsInt.descent = floor;
        fontMetricsInt.bottom = floor;
    }
}
