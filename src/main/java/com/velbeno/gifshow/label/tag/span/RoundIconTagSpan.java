package com.velbeno.gifshow.label.tag.span;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import label.LeftOffsetProvider;
import label.RightOffsetProvider;
import label.TextPaintProvider;
import label.TextWidthProvider;
import label.TopOffsetProvider;

/**
 * Inline tag: a rounded background holding an optional icon followed by the tag text. Sizes and
 * the paint are computed once, on first use.
 */
public class RoundIconTagSpan extends ReplacementSpan {
    public final String text;
    public final Drawable icon;
    public final int backgroundColor;
    public float textSize;
    public int textColor;
    public boolean fakeBold;
    public String fontFamily;
    public boolean shadowEnabled;

    public final Lazy<Float> horizontalPadding = LazyKt.lazy(new LeftOffsetProvider(this));
    public final Lazy<Float> verticalPadding = LazyKt.lazy(new TopOffsetProvider(this));
    public final Lazy<Float> iconGap = LazyKt.lazy(new RightOffsetProvider(this));
    public final Lazy<Paint> textPaint = LazyKt.lazy(new TextPaintProvider(this));
    public final Lazy<Float> textWidth = LazyKt.lazy(new TextWidthProvider(this));

    public RoundIconTagSpan(String text, Drawable icon, float textSize, int textColor, int backgroundColor) {
        this.text = text;
        this.icon = icon;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public String getText() {
        return text;
    }

    public Paint getTextPaint() {
        return textPaint.getValue();
    }

    public float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    private float iconSize() {
        return icon == null ? 0 : textSize + iconGap.getValue();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            Paint.FontMetricsInt metrics = getTextPaint().getFontMetricsInt();
            int padding = Math.round(verticalPadding.getValue());
            fm.ascent = fm.top = metrics.ascent - padding;
            fm.descent = fm.bottom = metrics.descent + padding;
        }
        return Math.round(2 * horizontalPadding.getValue() + iconSize() + textWidth.getValue());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint textPaint = getTextPaint();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float padding = verticalPadding.getValue();
        RectF rect = new RectF(x, y + metrics.ascent - padding, x + getSize(paint, charSequence, start, end, null), y + metrics.descent + padding);
        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setColor(backgroundColor);
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, background);
        float left = x + horizontalPadding.getValue();
        if (icon != null) {
            int iconTop = Math.round(rect.centerY() - textSize / 2);
            icon.setBounds(Math.round(left), iconTop, Math.round(left + textSize), Math.round(iconTop + textSize));
            icon.draw(canvas);
            left += iconSize();
        }
        canvas.drawText(text, left, y, textPaint);
    }
}
