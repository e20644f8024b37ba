package app.canvas;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordingCanvasTest {

    // A bitmap is recorded where it is drawn, not at the origin.
    @Test
    public void aBitmapIsRecordedWhereItIsDrawn() {
        RecordingCanvas canvas = new RecordingCanvas();
        canvas.attach(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));

        canvas.drawBitmap(Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888), 100, 50, null);

        assertEquals(new RectF(100, 50, 164, 82), canvas.releaseRecord().images.get(0));
    }
}
