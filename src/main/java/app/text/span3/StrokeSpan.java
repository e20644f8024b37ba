package app.text.span3;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.kwai.robust.PatchProxy;

public class StrokeSpan extends TextSpan {
    public StrokeSpan(String tag, Canvas canvas, Paint paint) {
        super(tag, canvas, paint);
    }

    @Override
    public void draw() {
        if (PatchProxy.applyVoid(this, StrokeSpan.class, "1")) {
            return;
        }
        // Changes the given Paint itself; the STROKE style stays set after drawing.
        if (paint != null){
            paint.setStyle(Paint.Style.STROKE);
        }
        super.draw();
    }

    @Override
    public String getTag() {
        return "U";
    }
}
