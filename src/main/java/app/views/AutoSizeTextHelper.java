/*
 * Fits a TextView's text size to the space left after compound padding. The owning view forwards
 * text, size and layout callbacks here: text changes set needsUpdate and request a layout, size
 * changes recompute at once, and onLayout recomputes when the layout changed or an update is
 * pending. The fitting either steps down from the maximum while measuring layout height through
 * the shared TextAutoSizer, or asks that sizer for its best size. Limits and spacing are kept both
 * here and in the sizer, and the setters update both.
 */
package app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import app.eventindex.ResourceIds;
import util.ViewUtils;

public class AutoSizeTextHelper {
    public TextView textView;
    /**
     * Set whenever text or size may have changed; cleared only after adjustTextSize applies a
     * size, so a skipped adjustment is retried on the next layout.
     */
    public boolean needsUpdate = false;
    public boolean enabled;
    public float maxTextSize;
    public float spacingAdd = 0.0f;
    public float spacingMult = 1.0f;
    public TextAutoSizer sizer = new TextAutoSizer();
    public boolean fixedSteps;
    public int maxWidth;
    public int maxHeight;
    public float scaleRatio = 1f;

    /**
     * Attribute indices: 3 enabled, 2 fixedSteps, 1 minimum size defaulting to 10dp, 0 maximum
     * size defaulting to the current text size, 4 step granularity defaulting to 1px; the limits
     * go into the sizer before the array is recycled.
     */
    public AutoSizeTextHelper(TextView textView, Context context, AttributeSet attrs) {
        this.textView = textView;
        maxTextSize = textView.getTextSize();

        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.autoSizeText);
        enabled = array.getBoolean(3, false);
        fixedSteps = array.getBoolean(2, false);
        float minSize = array.getDimensionPixelSize(1, ViewUtils.dpToPx(context, 10.0F));
        maxTextSize = array.getDimensionPixelSize(0, (int) maxTextSize);
        float stepSize = array.getDimensionPixelSize(4, 1);
        sizer.setMinTextSize(minSize);
        sizer.setMaxTextSize(maxTextSize);
        sizer.setStepGranularity(stepSize);
        array.recycle();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        sizer.setMaxTextSize(maxTextSize);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setSpacing(float add, float mult) {
        spacingMult = mult;
        spacingAdd = add;
        sizer.lineSpacingMultiplier = mult;
        sizer.lineSpacingAdd = add;
    }

    public void resetTextSize() {
        if (enabled) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            needsUpdate = true;
        }
    }

    public void onTextChanged(CharSequence charSeq, int start, int length, int after) {
        needsUpdate = true;
        textView.requestLayout();
    }

    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        if (w != oldW || h != oldH) {
            needsUpdate = true;
            if (enabled) {
                adjustTextSize(w - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight(), h - textView.getCompoundPaddingTop() - textView.getCompoundPaddingBottom());
            }
        }
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Width is capped by maxWidth when that is positive, e.g. a 400px layout with maxWidth 300
        // and 16px padding on each side is fitted into 268px.
        if (enabled && (changed || needsUpdate)) {
            int width = r - l;
            if (maxWidth > 0) {
                width = Math.min(width, maxWidth);
            }
            adjustTextSize(width - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight(), b - t - textView.getCompoundPaddingBottom() - textView.getCompoundPaddingTop());
        }
    }

    public void adjustTextSize(int width, int height) {
        float newSize;
        CharSequence content = textView.getText();
        // Empty text, a non-positive width or height, or a zero maximum leaves the size unchanged
        // and needsUpdate still set.
        if (content != null && content.length() != 0 && height > 0 && width > 0 && maxTextSize != 0) {
            if (fixedSteps) {
                TextPaint paint = textView.getPaint();
                if (width > 0) {
                    TextPaint measurePaint = new TextPaint(paint);
                    newSize = sizer.maxTextSize;
                    // Falls back to the paint's current size when the sizer maximum is zero,
                    // negative or NaN.
                    if (!(newSize > 0.0F)) {
                        newSize = measurePaint.getTextSize();
                    }
                    // shrink one pixel at a time until the text fits the height or the minimum size is reached
                    for (int textHeight = sizer.measureStaticLayoutHeight(content, measurePaint, width, newSize); textHeight > height;
                            textHeight = sizer.measureStaticLayoutHeight(content, measurePaint, width, newSize)) {
                        float minSize = sizer.minTextSize;
                        if (!(newSize > minSize)) {
                            break;
                        }
                        // Never goes below the minimum: with minimum 12.5 a size of 13 becomes
                        // 12.5, and the next check ends the loop even if the text is still too
                        // tall.
                        newSize = Math.max(newSize - 1.0F, minSize);
                    }
                } else {
                    newSize = paint.getTextSize();
                }
            } else {
                newSize = sizer.findBestTextSize(textView.getPaint(), width, content);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
            setSpacing(spacingAdd, spacingMult);
            needsUpdate = false;
        }
    }
}
