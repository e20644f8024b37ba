/*
 * Style span that also turns on fake bold in the paint, for both measuring and drawing. Each
 * method first hands the call to PatchProxy and returns at once if the hook handles it.
 */
package label;

import android.text.TextPaint;
import android.text.style.StyleSpan;

import com.kwai.robust.PatchProxy;

public final class BoldTagSpan extends StyleSpan {
    public final void applyFakeBold(TextPaint paint) {

        // A true result means the patch hook ran in place of the body below.
        if (PatchProxy.applyVoidOneRefs(paint, this, BoldTagSpan.class, "3")) {
            return;
        }
        paint.setFakeBoldText(true);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (PatchProxy.applyVoidOneRefs(textPaint, this, BoldTagSpan.class, "1")) {
            return;
        }
        applyFakeBold(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        if (PatchProxy.applyVoidOneRefs(textPaint, this, BoldTagSpan.class, "2")) {
            return;
        }
        applyFakeBold(textPaint);
    }

    public BoldTagSpan(int style) {
        super(style);
    }
}
