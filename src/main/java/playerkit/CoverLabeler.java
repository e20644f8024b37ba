package playerkit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Writes a debug label onto a bitmap. */
public final class CoverLabeler {
    public static void drawLabel(Resources resources, Bitmap bitmap, String label) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setTextSize(14 * resources.getDisplayMetrics().density);
        new Canvas(bitmap).drawText(label, 0, bitmap.getHeight() / 2f, paint);
    }
}
