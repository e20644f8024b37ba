/*
 * Draws a run of text as one replacement span, with an optional icon on each side, padding and
 * margin around the text, and an optional background with rounded corners. computeWidth is the
 * single width rule: getSize uses it for layout, and draw uses it to place the right icon and the
 * background. Icon bitmaps arrive later through cacheBitmap, keyed by their SpanImageStyle; until
 * a bitmap is cached, its space is reserved but nothing is drawn there. A selected state draws the
 * colors at half alpha.
 */
package app.jalvovia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.ViewVisibilityListener;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 在文字两侧绘制图标，并可带背景色与圆角的 ReplacementSpan。
 */
public class ImageTextSpan extends ReplacementSpan implements RichTextManager.SpanDrawable, ViewVisibilityListener {
    public SpanImageStyle leftIcon;
    public SpanImageStyle rightIcon;
    public String text;
    /**
     * Keys compare by SpanImageStyle identity, since that class does not override equals.
     * ConcurrentHashMap rejects null keys and null values.
     */
    public Map<SpanImageStyle, Bitmap> bitmapCache;

    /**
     * A value of 0 means unset: the first draw adopts the paint's color and keeps it.
     */
    public int textColor;
    public boolean selected;

    public int backgroundColor;
    public Matrix scaleMatrix;
    /**
     * When true, the background spans the full width minus the margins, covering icons and
     * padding. When false, it covers only the text between the two icon offsets.
     */
    public boolean fitToText;
    public int leftPadding;
    public int rightPadding;
    public int leftMargin;
    public int rightMargin;
    public float cornerRadius;
    /**
     * clipPath and backgroundRect are reused across draw calls and rewritten before use, except
     * that backgroundRect is left as it was when the background color is 0.
     */
    public Path clipPath;
    public RectF backgroundRect;

    public ImageTextSpan(@NonNull String text, int textColor, SpanImageStyle leftIcon, SpanImageStyle rightIcon) {
        if (PatchProxy.isSupport(ImageTextSpan.class) && PatchProxy.applyVoidFourRefs(text, Integer.valueOf(textColor), leftIcon, rightIcon, this, ImageTextSpan.class, "1")) {
            return;
        }
        this.bitmapCache = new ConcurrentHashMap<>();
        this.backgroundColor = 0;
        this.scaleMatrix = new Matrix();
        this.fitToText = true;
        this.leftPadding = 0;
        this.rightPadding = 0;
        this.leftMargin = 0;
        this.rightMargin = 0;
        this.cornerRadius = 0f;
        this.clipPath = new Path();
        this.backgroundRect = new RectF();
        this.text = text;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.textColor = textColor;
    }

    /**
     * Adds the rounded text width, both paddings and both margins, then each present icon's scaled
     * width plus its two spacings. Example: text measuring 99.6 px rounds to 100; a right icon at
     * text size 40 with heightScale 1, widthScale 1.5 and spacings of 4 and 4 adds 60 + 8, giving
     * 168.
     */
    public final int computeWidth(@NonNull Paint paint) {
        Object apply = PatchProxy.applyOneRefs(paint, this, ImageTextSpan.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        float textSize = paint.getTextSize();
        int width = ((int) (paint.measureText(this.text) + 0.5f)) + this.leftPadding + this.rightPadding + this.leftMargin + this.rightMargin;
        SpanImageStyle right = this.rightIcon;
        if (right != null) {
            width = (int) (width + (right.scaleWidth(textSize) + this.rightIcon.startSpacing + this.rightIcon.endSpacing));
        }
        SpanImageStyle left = this.leftIcon;
        return left != null ? (int) (width + (left.scaleWidth(textSize) + this.leftIcon.startSpacing + this.leftIcon.endSpacing)) : width;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        if (PatchProxy.isSupport(ImageTextSpan.class)) {
            Object apply = PatchProxy.apply(new Object[]{paint, charSequence, Integer.valueOf(start), Integer.valueOf(end), fontMetricsInt}, this, ImageTextSpan.class, "2");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
        }
        return computeWidth(paint);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (PatchProxy.isSupport(ImageTextSpan.class) && PatchProxy.applyVoid(new Object[]{canvas, charSequence, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, ImageTextSpan.class, "5")) {
            return;
        }
        // Hook "4" can block this step. Otherwise an unset textColor (0) takes the paint's current
        // color and keeps it for later draws.
        if (!PatchProxy.applyVoidOneRefs(paint, this, ImageTextSpan.class, "4") && this.textColor == 0) {
            this.textColor = paint.getColor();
        }
        canvas.save();
        int height = bottom - top;
        int width = computeWidth(paint);
        int alpha = paint.getAlpha();
        int color = this.textColor;
        int bgColor = this.backgroundColor;
        // The selected state halves only the alpha of both colors: an alpha of 255 becomes
        // (int)(255 * 0.5) = 127, and RGB is unchanged.
        if (this.selected) {
            color = Color.argb((int) (Color.alpha(color) * 0.5f), Color.red(color), Color.green(color), Color.blue(color));
            bgColor = Color.argb((int) (Color.alpha(bgColor) * 0.5f), Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor));
        }
        float textSize = paint.getTextSize();
        SpanImageStyle left = this.leftIcon;
        // Text starts after the left icon's spacings, width, padding and margin, or after only
        // leftPadding and leftMargin when there is no left icon.
        int leftOffset = left == null ? this.leftPadding + this.leftMargin : (int) (left.startSpacing + left.endSpacing + left.scaleWidth(textSize) + this.leftPadding + this.leftMargin);
        SpanImageStyle right = this.rightIcon;
        // This mirrors leftOffset for the right side. It is used only for the background when
        // fitToText is false.
        float rightOffset = right == null ? this.rightPadding + this.rightMargin : right.startSpacing + right.endSpacing + right.scaleWidth(textSize) + this.rightPadding + this.rightMargin;
        paint.setColor(bgColor);
        // With a background color of 0 the rect is not updated, and drawing it in a transparent
        // color below leaves no visible mark.
        if (bgColor != 0) {
            if (this.fitToText) {
                this.backgroundRect.set(x + this.leftMargin, top, (x + width) - this.rightMargin, height + top);
            } else {
                this.backgroundRect.set(x + leftOffset, top, (x + width) - rightOffset, height + top);
            }
        }
        // The inner save limits the rounded clip to the background. It is restored before the text
        // and icons are drawn, so they are not clipped.
        if (this.cornerRadius > 0.0f) {
            paint.setAntiAlias(true);
            canvas.save();
            this.clipPath.reset();
            this.clipPath.addRoundRect(this.backgroundRect, this.cornerRadius, this.cornerRadius, Path.Direction.CCW);
            canvas.clipPath(this.clipPath);
        }
        canvas.drawRect(this.backgroundRect, paint);
        if (this.cornerRadius > 0.0f) {
            canvas.restore();
        }
        paint.setColor(color);
        canvas.drawText(this.text, x + leftOffset, y, paint);
        // Icons are centered vertically on the middle of the line box, not on the baseline.
        float centerY = (top + bottom) / 2.0f;
        SpanImageStyle leftStyle = this.leftIcon;
        Bitmap leftBitmap = leftStyle == null ? null : this.bitmapCache.get(leftStyle);
        if (leftBitmap != null) {
            // The matrix maps bitmap pixels to the scaled icon size. Example: a 120x80 bitmap at
            // text size 40, with heightScale 1 and widthScale 1.5, gives scaleY 40/80 = 0.5 and
            // scaleX 60/120 = 0.5. With top 0 and bottom 50, the icon top is 25 - 20 = 5.
            float scaleY = this.leftIcon.scaleHeight(textSize) / leftBitmap.getHeight();
            float scaleX = this.leftIcon.scaleWidth(textSize) / leftBitmap.getWidth();
            float iconTop = centerY - (this.leftIcon.scaleHeight(textSize) / 2.0f);
            // setScale replaces the whole matrix, so the translation left over from the previous
            // icon does not accumulate.
            this.scaleMatrix.setScale(scaleX, scaleY);
            this.scaleMatrix.postTranslate(x + this.leftIcon.startSpacing + this.leftPadding + this.leftMargin, iconTop);
            canvas.drawBitmap(leftBitmap, this.scaleMatrix, paint);
        }
        SpanImageStyle rightStyle = this.rightIcon;
        Bitmap rightBitmap = rightStyle != null ? this.bitmapCache.get(rightStyle) : null;
        if (rightBitmap != null) {
            float scaleY = this.rightIcon.scaleHeight(textSize) / rightBitmap.getHeight();
            float scaleX = this.rightIcon.scaleWidth(textSize) / rightBitmap.getWidth();
            float iconTop = centerY - (this.rightIcon.scaleHeight(textSize) / 2.0f);
            this.scaleMatrix.setScale(scaleX, scaleY);
            // The right icon is anchored to the span's right edge, inside its end spacing, padding
            // and margin.
            this.scaleMatrix.postTranslate(x + width - this.rightIcon.scaleWidth(textSize) - this.rightIcon.endSpacing - this.rightPadding - this.rightMargin, iconTop);
            canvas.drawBitmap(rightBitmap, this.scaleMatrix, paint);
        }
        // The setColor calls above also replaced the paint's alpha. This line restores the
        // caller's alpha, but the color stays the text color.
        paint.setAlpha(alpha);
        canvas.restore();
    }

    @Override
    @NonNull
    public SpanImageStyle[] getData() {
        // A missing icon appears as a null entry. hasBitmap or cacheBitmap with a null style
        // throws on the concurrent map, so callers must skip null entries.
        return new SpanImageStyle[]{this.leftIcon, this.rightIcon};
    }

    @Override
    public boolean hasBitmap(SpanImageStyle spanImageStyle) {
        Object apply = PatchProxy.applyOneRefs(spanImageStyle, this, ImageTextSpan.class, "8");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : this.bitmapCache.get(spanImageStyle) != null;
    }

    @Override
    public void cacheBitmap(SpanImageStyle spanImageStyle, Bitmap bitmap) {
        if (PatchProxy.applyVoidTwoRefs(spanImageStyle, bitmap, this, ImageTextSpan.class, "6")) {
            return;
        }
        this.bitmapCache.put(spanImageStyle, bitmap);
    }

    @Override
    public void clear() {
        if (PatchProxy.applyVoid(this, ImageTextSpan.class, "7")) {
            return;
        }
        this.bitmapCache.clear();
    }

    @Override
    public void onVisibilityChanged(View view, boolean selected) {
        if (PatchProxy.applyVoidObjectBoolean(ImageTextSpan.class, "9", this, view, selected)) {
            return;
        }
        // The flag is read only in draw, so the view is invalidated to redraw with the new alpha.
        this.selected = selected;
        view.invalidate();
    }
}
