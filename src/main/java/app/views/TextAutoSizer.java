/*
 * Finds a text size that fits a width by stepping down from a start size until the single-line
 * desired width fits or the minimum is reached. It also measures the height of wrapped text with
 * StaticLayout. The setters return this so calls can be chained.
 */
package app.views;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextAutoSizer {
    /**
     * A non-positive value means the search starts from the paint's current size.
     */
    public float maxTextSize = -1.0f;
    public float minTextSize = 10.0f;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingAdd = 0.0f;
    public float stepGranularity = 1.0f;

    public interface TextSource {
        CharSequence getText();

        TextPaint getTextPaint();
    }

    public TextAutoSizer setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        return this;
    }

    public TextAutoSizer setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        return this;
    }

    public TextAutoSizer setStepGranularity(float stepGranularity) {
        this.stepGranularity = stepGranularity;
        return this;
    }

    /**
     * Changes the given paint's text size as a side effect. findBestTextSize passes a copy, so the
     * caller's paint keeps its size.
     */
    public float measureDesiredWidth(CharSequence charSequence, TextPaint textPaint, float textSize) {
        textPaint.setTextSize(textSize);
        return Layout.getDesiredWidth(charSequence, textPaint);
    }

    public float findBestTextSize(TextPaint textPaint, int maxWidth, CharSequence charSequence) {
        // Without a usable width, the paint's current size is returned unchanged.
        if (maxWidth <= 0) {
            return textPaint.getTextSize();
        }
        TextPaint measurePaint = new TextPaint(textPaint);
        float textSize = this.maxTextSize;
        if (!(textSize > 0.0f)) {
            textSize = measurePaint.getTextSize();
        }
        float measureDesiredWidth = measureDesiredWidth(charSequence, measurePaint, textSize);
        while (measureDesiredWidth > maxWidth) {
            float minSize = this.minTextSize;
            // Stops at the minimum even if the text still overflows, so the returned size may not
            // fit.
            if (!(textSize > minSize)) {
                break;
            }
            // Clamped to the minimum: with max 20, step 3 and min 10, the sizes tried are 20, 17,
            // 14, 11 and 10.
            textSize = Math.max(textSize - this.stepGranularity, minSize);
            measureDesiredWidth = measureDesiredWidth(charSequence, measurePaint, textSize);
        }
        return textSize;
    }

    /**
     * Unlike findBestTextSize, this sets the size on the paint passed in. includepad true adds the
     * font's padding to the height.
     */
    public final int measureStaticLayoutHeight(CharSequence charSequence, TextPaint textPaint, int width, float textSize) {
        textPaint.setTextSize(textSize);
        return new StaticLayout(charSequence, textPaint, width, Layout.Alignment.ALIGN_NORMAL, this.lineSpacingMultiplier, this.lineSpacingAdd, true).getHeight();
    }

}
