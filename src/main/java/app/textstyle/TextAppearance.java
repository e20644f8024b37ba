/*
 * Reads a text appearance style into fields and applies it to a TextPaint. The constructor copies
 * size, colors, style bits, typeface index, font, caps and shadow from the style, then recycles
 * the TypedArray. The typeface is resolved lazily: getFont loads it synchronously, loadFontAsync
 * loads it through a callback, and both fall back to ensureTypeface. Once typefaceResolved is set,
 * later calls reuse the cached typeface. applyToDrawState applies font, color and shadow in that
 * order.
 */
package app.textstyle;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.eventindex.ResourceIds;
import androidx.core.content.res.ResourcesCompat;

public class TextAppearance {

    public final String fontFamily;
    public final int fontId;
    public final int textStyle;
    public final float textSize;
    public final int typefaceIndex;
    public final ColorStateList textColor;
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    public final boolean textAllCaps;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Null until resolved. While an asynchronous load is pending it may hold the fallback from
     * ensureTypeface.
     */
    public Typeface typeface;
    /**
     * Set once a load finished, failed or was skipped. From then on, typeface is used as it is.
     */
    public boolean typefaceResolved = false;

    public TextAppearance(Context context, int resourceId) {
        // Each index below is a position in ResourceIds.StyleableIds.textAppearanceAttrs, so
        // reordering that array changes what every read returns.
        TypedArray typedArray = context.obtainStyledAttributes(resourceId, ResourceIds.StyleableIds.textAppearanceAttrs);
        this.textSize = typedArray.getDimension(0, 0.0f);
        this.textColor = AttrResolver.resolveColorStateList(context, typedArray, 3);
        this.textColorLink = AttrResolver.resolveColorStateList(context, typedArray, 4);
        this.textColorHint = AttrResolver.resolveColorStateList(context, typedArray, 5);
        this.textStyle = typedArray.getInt(2, 0);
        // Defaults to 1, which ensureTypeface maps to sans serif.
        this.typefaceIndex = typedArray.getInt(1, 1);
        // The font is read from index 12 if it has a value, otherwise from index 10. Example: a
        // style that sets only index 10 takes fontId and fontFamily from 10.
        int resolveIntOrDefault = AttrResolver.resolveIntOrDefault(typedArray, 12, 10);
        // 0 means no font resource. fontFamily may be null.
        this.fontId = typedArray.getResourceId(resolveIntOrDefault, 0);
        this.fontFamily = typedArray.getString(resolveIntOrDefault);
        this.textAllCaps = typedArray.getBoolean(14, false);
        this.shadowColor = AttrResolver.resolveColorStateList(context, typedArray, 6);
        this.shadowDx = typedArray.getFloat(7, 0.0f);
        this.shadowDy = typedArray.getFloat(8, 0.0f);
        this.shadowRadius = typedArray.getFloat(9, 0.0f);
        typedArray.recycle();
    }

    public void applyFont(Context context, TextPaint textPaint, ResourcesCompat.FontCallback callback) {
        // When the flag is set, the font is loaded synchronously and applied at once.
        if (FontFlags.isEnabled()) {
            applyFontToPaint(textPaint, getFont(context));
            return;
        }
        loadFontAsync(context, textPaint, callback);
        // If the load has not resolved yet, the fallback set by ensureTypeface is applied so text
        // draws with it until the callback applies the loaded font.
        if (!this.typefaceResolved) {
            applyFontToPaint(textPaint, this.typeface);
        }
    }

    public void applyFontToPaint(@NonNull TextPaint textPaint, @NonNull Typeface typeface) {
        textPaint.setTypeface(typeface);
        float skewX = 0.0f;
        // Fake only the style bits that the typeface itself lacks.
        int style = this.textStyle & (~typeface.getStyle());
        boolean fakeBold = true;
        // Bit 1 is bold and bit 2 is italic. Example: textStyle 3 with a typeface whose style is 1
        // leaves 2, so only italic is faked, as a skew of -0.25.
        if ((style & 1) == 0) {
            fakeBold = false;
        }
        textPaint.setFakeBoldText(fakeBold);
        if ((style & 2) != 0) {
            skewX = -0.25f;
        }
        textPaint.setTextSkewX(skewX);
        // Each font application also resets the text size to the style's size.
        textPaint.setTextSize(this.textSize);
    }

    public void applyToDrawState(Context context, TextPaint textPaint, ResourcesCompat.FontCallback callback) {
        float radius;
        applyFont(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // The color is chosen for the paint's current drawableState, falling back to the list's
        // default. Without a textColor, a literal color value is used.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        ColorStateList shadowColorList = this.shadowColor;
        int shadowColorValue = 0;
        if (shadowColorList != null) {
            int[] drawableState = textPaint.drawableState;
            radius = shadowRadius;
            shadowColorValue = shadowColorList.getColorForState(drawableState, shadowColorList.getDefaultColor());
        } else {
            radius = shadowRadius;
        }
        // Without a shadow color, the color passed is 0, while the style's radius and offsets are
        // still set.
        textPaint.setShadowLayer(radius, shadowDx, shadowDy, shadowColorValue);
    }

    /**
     * Fills typeface only while it is null, so a loaded font is never replaced. It first tries the
     * named family with textStyle, then a system typeface picked by typefaceIndex (1 sans serif, 2
     * serif, 3 monospace, any other DEFAULT), restyled with textStyle.
     */
    public void ensureTypeface() {
        if (this.typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.typeface == null) {
            int index = this.typefaceIndex;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            Typeface typeface = this.typeface;
            if (typeface != null) {
                this.typeface = Typeface.create(typeface, this.textStyle);
            }
        }
    }

    @NonNull
    public Typeface getFont(Context context) {
        Typeface typeface;
        if (this.typefaceResolved) {
            return this.typeface;
        }
        // A restricted context skips loading and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                typeface = ResourcesCompat.getFont(context, this.fontId);
                // A null result leaves typeface null here, and ensureTypeface then fills it. An
                // exception is swallowed with the same effect.
                this.typeface = typeface;
                if (typeface != null) {
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (Exception ignored) {
            }
        }
        ensureTypeface();
        // Marked resolved even after a fallback, so later calls never retry the load.
        this.typefaceResolved = true;
        return this.typeface;
    }

    public void loadFontAsync(final Context context, final TextPaint textPaint, @NonNull final ResourcesCompat.FontCallback callback) {
        if (this.typefaceResolved) {
            applyFontToPaint(textPaint, this.typeface);
            return;
        }
        // A fallback is set first, so applyFont has a typeface to draw with while the load is
        // pending.
        ensureTypeface();
        if (context.isRestricted()) {
            this.typefaceResolved = true;
            applyFontToPaint(textPaint, this.typeface);
            return;
        }
        try {
            // If this call throws, typefaceResolved stays false, so the next call tries loading
            // again.
            ResourcesCompat.getFont(context, this.fontId, new ResourcesCompat.FontCallback() {
                // Font could not be loaded.
                @Override
                public void onFontRetrievalFailed(int errCode) {
                    // On failure the fallback stays in place, and the load is marked resolved
                    // before the caller's callback is notified.
                    TextAppearance.this.ensureTypeface();
                    TextAppearance.this.typefaceResolved = true;
                    callback.onFontRetrievalFailed(errCode);
                }

                // Font was loaded.
                @Override
                public void onFontRetrieved(@NonNull Typeface typeface) {
                    // The stored typeface gets textStyle applied. The paint receives the typeface
                    // as delivered, and applyFontToPaint fakes any style bits it lacks.
                    TextAppearance.this.typeface = Typeface.create(typeface, TextAppearance.this.textStyle);
                    TextAppearance.this.applyFontToPaint(textPaint, typeface);
                    TextAppearance.this.typefaceResolved = true;
                    callback.onFontRetrieved(typeface);
                }
            }, null);
        } catch (Exception ignored) {
        }
    }
}
