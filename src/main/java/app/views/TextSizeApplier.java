/*
 * Sets a fixed text size on the TextPaint it is given; any other argument type fails the cast with
 * a ClassCastException.
 */
package app.views;

import android.text.TextPaint;

import app.base2.ValueTransformer;

public final class TextSizeApplier implements ValueTransformer.Consumer2 {
    public final float textSize;

    @Override
    public final void apply(Object content) {
        ((TextPaint) content).setTextSize(textSize);
    }

    public TextSizeApplier(float textSize) {
        this.textSize = textSize;
    }
}
