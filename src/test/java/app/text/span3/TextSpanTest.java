package app.text.span3;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSpanTest {

    // A position part without two values draws at the origin and leaves the caller's saved canvas
    // state in place.
    @Test
    public void drawWithoutTwoPositionValuesKeepsTheCallersSave() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        canvas.save();
        int saveCount = canvas.getSaveCount();

        new BoldSpan("Thi!,10", canvas, new Paint()).draw();

        assertEquals(saveCount, canvas.getSaveCount());
    }
}
