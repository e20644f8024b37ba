/*
 * Text span that draws a drawable in its line, scaled between 1.0 and 1.3 times by the scale
 * field. getSize does not read scale and always reserves the 1.3x size, so a redraw at another
 * scale leaves the line layout alone, while draw offsets the scaled drawable to stay centred in
 * that slot. Either a drawable or fixed bounds supply the size.
 */
package app.span2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public class RoundedDrawableSpan extends DynamicDrawableSpan {
    public Drawable drawable;

    public float scale = 0.0f;

    /**
     * Read only by getSize when there is no drawable; a span built from bounds alone reserves
     * space, but draw paints nothing.
     */
    public Rect bounds;

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * With DynamicDrawableSpan.ALIGN_CENTER, draw centres the drawable vertically in the line.
     */
    public RoundedDrawableSpan(@NonNull Drawable drawable) {
        super(DynamicDrawableSpan.ALIGN_CENTER);
        this.drawable = drawable;
    }

    public RoundedDrawableSpan(@NonNull Rect bounds) {
        super(DynamicDrawableSpan.ALIGN_CENTER);
        this.bounds = bounds;
    }

    /**
     * Size comes from the drawable's bounds, else the bounds field, else an empty rect. Width and
     * ascent are 1.3 times the rect, truncated to int: bounds 0,0,40,40 give width 52 and ascent
     * -52, with descent and bottom 0.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        if (PatchProxy.isSupport(RoundedDrawableSpan.class)) {
            Object result = PatchProxy.apply(new Object[]{paint, text, Integer.valueOf(start), Integer.valueOf(end), fm},
                    this, RoundedDrawableSpan.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        Drawable drawable = getDrawable();
        Rect rect;
        if (drawable != null) {
            rect = drawable.getBounds();
        } else {
            rect = this.bounds;
            if (rect == null) {
                rect = new Rect(0, 0, 0, 0);
            }
        }
        if (fm != null) {
            fm.ascent = (int) (-rect.bottom * 1.3f);
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return (int) (rect.right * 1.3f);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        if (PatchProxy.isSupport(RoundedDrawableSpan.class) && PatchProxy.applyVoid(new Object[]{canvas, text,
                Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top),
                Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, RoundedDrawableSpan.class, "2")) {
            return;
        }
        Drawable b = getDrawable();
        if (b == null)
            return;
        canvas.save();
        int transY = bottom - b.getBounds().bottom;
        // Both constructors pass ALIGN_CENTER, so in practice the centre branch replaces the
        // bottom-aligned value.
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_CENTER) {
            transY = top + (bottom - top) / 2 - b.getBounds().height() / 2;
        }
        // scale runs from 1.0 (scale = 0) up to 1.3 (scale = 1), kept centred in the 1.3x slot
        float scaleValue = 1 + scale * 0.29999995F;
        canvas.translate(x, transY);
        // The shift is half the unused part of the 1.3x slot: an intrinsic width of 40 at scale 0
        // moves right by 6, and at scale 1 by almost 0.
        canvas.translate((b.getIntrinsicWidth() * (1.3f - scaleValue)) / 2, (b.getIntrinsicHeight() * (1.3f - scaleValue)) / 2);
        canvas.scale(scaleValue, scaleValue);
        b.draw(canvas);
        canvas.restore();
    }

}
