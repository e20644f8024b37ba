/*
 * Replacement span that draws an optional icon followed by a prebuilt single-line StaticLayout in
 * place of the spanned text. getSize reports the icon width plus the layout width. It also matches
 * the layout's paint to the host paint, so the text is re-measured when the surrounding size
 * changes. draw then places the icon by the alignment mode and aligns the layout's first baseline
 * with the host baseline.
 */
package app.base2;

import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import com.velbeno.utility.Log;

import appcontext.AppContextHolder;
import util.ViewUtils;

public class ImageTextSpan extends ReplacementSpan {
    public Drawable icon;

    public StaticLayout layout;
    public String text;
    public int alignment = 0;

    public ImageTextSpan(@NonNull StaticLayout layout) {
        this.layout = layout;
    }

    /**
     * Holds span options, with the text size defaulting to 14dp converted to pixels for the app
     * context. iconGravity and maxLines default to 0.
     */
    public static class SpanBuilder {
        public final String key;
        public int iconGravity = 0;

        public int width;
        public int paddingBottom;
        public float paddingTop;
        public float paddingStart;
        public float paddingEnd;
        public int textSize;

        public int maxLines = 0;

        public CharSequence text;
        public Drawable iconDrawable;


        public SpanBuilder(@NonNull String key, @NonNull CharSequence text) {
            this.text = text;
            this.textSize = ViewUtils.dpToPx(AppContextHolder.get().getContext(), 14.0F);
            this.key = key;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (icon != null) {

            canvas.save();
            //扣掉自己的bounds，剩下的就是偏移量
            int transY = bottom - icon.getBounds().bottom;
            // Alignment 0 keeps the bounds-based offset. 1 uses the font descent. 2 centres the
            // icon against the layout's first baseline plus 10: a baseline of 40 and an icon
            // height of 20 give 10 + (10 + 1) = 21.
            if (alignment == 1) {
                transY = paint.getFontMetricsInt().descent;
            } else if (alignment == 2) {
                transY = 10 + ((layout.getLineBaseline(0) - icon.getBounds().height()) / 2 + 1);
            }

            int offset = top + transY;
            Log.debug("ImageTextSpan", "icon transY: " + transY + " offset:" + offset);
            canvas.translate(x, offset);
            icon.draw(canvas);

            canvas.restore();
        }
        canvas.save();
        // Text starts after the icon's right bound, so the icon bounds must be set before drawing.
        float transX = icon == null ? x : (x + icon.getBounds().right);
        // Shifts the layout so that its first baseline lands on the host baseline y.
        int offsetY = y - layout.getLineBaseline(0);
        Log.debug("ImageTextSpan", "text transY: " + offsetY);
        canvas.translate(transX, offsetY);
        layout.draw(canvas);
        canvas.restore();
    }


    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int w = 0;
        if (icon != null) {
            Rect bounds = icon.getBounds();
            // The ascent is set to the icon's bottom and the descent to 0, so the line is tall
            // enough for the icon and the icon sits above the baseline.
            if (fm != null) {
                fm.ascent = -bounds.bottom;
                fm.descent = 0;
                fm.top = fm.ascent;
                fm.bottom = 0;
            }
            w += bounds.right;
        }
        TextPaint textPaint = layout.getPaint();
        // The paint is copied only when the text size differs, so repeated measuring with an
        // unchanged paint keeps the existing layout.
        if (textPaint.getTextSize() != paint.getTextSize()) {
            textPaint.setTextSize(paint.getTextSize());
            if (paint instanceof TextPaint) {
                textPaint.density = ((TextPaint) paint).density;
            }
            textPaint.setTextScaleX(paint.getTextScaleX());
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTypeface(paint.getTypeface());
            textPaint.setFakeBoldText(paint.isFakeBoldText());
            final int desiredWidth = (int) Math.ceil(StaticLayout.getDesiredWidth(layout.getText(), textPaint));
            // The layout field is replaced with the builder chain's result only when the ceiling
            // of the desired width differs from the current width. The returned size then uses the
            // new layout.
            if (desiredWidth != layout.getWidth()) {
                c0.c_2 builder = c0.c_2.b(layout.getText(), 0, layout.getText().length(), textPaint, desiredWidth);
                builder.g(true);
                layout = builder.a();
            }
        }

        return w + layout.getWidth();
    }
}
