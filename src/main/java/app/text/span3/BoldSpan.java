/*
 * Fills the glyphs of a TextSpan by switching its paint to FILL before the base draw; its tag is
 * T.
 */
package app.text.span3;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.kwai.robust.PatchProxy;

public class BoldSpan extends TextSpan {

    public BoldSpan(String tag, Canvas canvas, Paint paint) {
        super(tag, canvas, paint);
    }

    @Override
    public void draw() {
        if (PatchProxy.applyVoid(this, BoldSpan.class, "1")) {
            return;
        }
        // The style stays set on the paint after draw returns.
        if (paint != null){
            paint.setStyle(Paint.Style.FILL);
        }
        super.draw();
    }

    @Override
    public String getTag() {
        return "T";
    }
}
