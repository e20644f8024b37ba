/*
 * Span that renders text in fake bold. Measuring and drawing both call applyBold instead of the
 * superclass, so width and glyphs stay consistent whatever style value is passed in.
 */
package app.base2;

import android.text.TextPaint;
import android.text.style.StyleSpan;

public class BoldStyleSpan extends StyleSpan {

    public BoldStyleSpan(int style) {
        super(style);
    }

    public final void applyBold(TextPaint ds) {
        ds.setFakeBoldText(true);
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        applyBold(ds);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyBold(ds);
    }
}
