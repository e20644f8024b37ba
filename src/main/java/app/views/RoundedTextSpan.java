/*
 * Replaces a span of text with a pill: a filled rounded rectangle, an optional outline, and the
 * text drawn bold in its own size and colors. getSize and draw both switch the paint to textSize
 * while measuring and restore its size afterwards, so reported and drawn widths agree. Selection
 * arrives through onVisibilityChanged, which stores the flag and invalidates the view so draw
 * picks the selected text color.
 */
package app.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.DimensionUtils;
import app.base2.ViewVisibilityListener;
import label.ClickableTagSpan;

import org.jetbrains.annotations.NotNull;

public class RoundedTextSpan extends ReplacementSpan implements ViewVisibilityListener {

    public int strokeWidth;
    public int bottomOffset;
    public int cornerRadius;
    public int backgroundColor;
    public int strokeColor;
    public int textSize;
    public int paddingStart;
    public int paddingEnd;
    public int topOffset;
    public int bottomPadding;
    public int textColor;
    public int selectedTextColor;
    public int textMargin;

    public boolean selected;

    public RectF rect;

    /**
     * Metrics come from dimension resources; topOffset and bottomPadding also add the 0.5dp stroke
     * width, so the box grows by the stroke at top and bottom.
     */
    public RoundedTextSpan() {
        super();
        if (PatchProxy.applyVoid(this, RoundedTextSpan.class, "1")) {
            return;
        }
        strokeWidth = DimensionUtils.dpToPx(0.5f);
        bottomOffset = DimensionUtils.getDimensionPixelSize(2131165661);
        cornerRadius = DimensionUtils.getDimensionPixelSize(2131165661);
        paddingStart = DimensionUtils.getDimensionPixelSize(2131165696);
        paddingEnd = DimensionUtils.getDimensionPixelSize(2131165696);
        topOffset = DimensionUtils.getDimensionPixelSize(2131165661) + strokeWidth;
        bottomPadding = DimensionUtils.getDimensionPixelSize(2131165661) + strokeWidth;
        textMargin = DimensionUtils.getDimensionPixelSize(2131165661);
        rect = new RectF();
    }

    @Override
    public void onVisibilityChanged(View view, boolean visibility) {
        if (PatchProxy.applyVoidObjectBoolean(RoundedTextSpan.class, "4", this, view, visibility)) {
            return;
        }
        this.selected = visibility;
        view.invalidate();
    }

    public void setTextStyle(
        int textSize, int textColor, int selectedTextColor, int strokeColor, int backgroundColor) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.strokeColor = strokeColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public int getSize(@NotNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (PatchProxy.isSupport(RoundedTextSpan.class)) {
            Object result = PatchProxy.apply(new Object[]{paint, text, start, end, fm}, this, RoundedTextSpan.class, "2");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }

        float textSz = paint.getTextSize();
        paint.setTextSize(textSize);
        // The trailing margin is skipped when the character after the span is a space or the span
        // reaches the end of the text.
        boolean isWhiteSpace = isWhiteSpace(text, end);

        int marginEnd = 0;
        if (!isWhiteSpace) {
            marginEnd = textMargin * 2;
        }

        int width = (int) paint.measureText(text, start, end);
        // Example: 40px of text, paddings of 6px each and textMargin 3 give 6 + 6 + 40 + 6 = 58;
        // draw uses one textMargin as the left gap and leaves the other as the right gap.
        width = paddingStart + paddingEnd + width + marginEnd;

        paint.setTextSize(textSz);
        return width;
    }

    @Override
    public void draw(
        @NotNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
        @NotNull Paint paint) {
        if (PatchProxy.isSupport(RoundedTextSpan.class) && PatchProxy.applyVoid(
            new Object[]{canvas, text, start, end, x, top, y, bottom, paint}, this, RoundedTextSpan.class, "3")) {
            return;
        }

        float textSz = paint.getTextSize();
        paint.setTextSize(textSize);

        x = x + textMargin;
        float endX = paddingEnd + x + paddingStart + paint.measureText(text, start, end);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top1 = fontMetrics.ascent;
        float bottom1 = fontMetrics.descent;
        paint.setColor(backgroundColor);
        // Box top is the baseline plus the negative ascent, raised by topOffset and bottomOffset,
        // and clamped at 0 so it never starts above the canvas.
        float top2 = (float) y + top1 - topOffset - (float) bottomOffset;

        if (top2 < 0f) {
            top2 = 0f;
        }

        // Box bottom is the baseline plus descent and bottomPadding; bottomOffset lifts the whole
        // box, and the text baseline below is lifted by the same amount.
        float bottom2 = (float) y + bottom1 + bottomPadding - (float) bottomOffset;
        rect.set(x, top2, endX, bottom2);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // A stroke color of 0 means no outline; the outline reuses the fill's rectangle.
        if (strokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(1);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }

        int color = textColor;
        // A textColor of 0 uses ClickableTagSpan.defaultColor regardless of selection; when
        // selected, a selectedTextColor of 0 falls back to textColor.
        if (textColor == 0) {
            color = ClickableTagSpan.defaultColor;
        } else if (selected) {
            color = selectedTextColor;
            if (selectedTextColor == 0) {
                color = textColor;
            }
        }
        paint.setColor(color);

        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(true);
        canvas.drawText(text, start, end, x + paddingStart, (float) y - 1 * bottomOffset, paint);

        paint.setTextSize(textSz);
    }

    /**
     * Any index at or past the end of the text counts as whitespace.
     */
    private static boolean isWhiteSpace(CharSequence chars, int start) {
        Object result = PatchProxy.applyObjectInt(
            RoundedTextSpan.class, "5", null, chars, start);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        if (start >= chars.length()) {
            return true;
        }

        char c = chars.charAt(start);
        return c == ' ' || c == ' ';
    }
}
