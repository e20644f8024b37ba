package utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable whose bitmap is asked for when it is first drawn, then drawn into its bounds.
 */
public abstract class BitmapSupplier extends Drawable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public abstract Bitmap provideBitmap();

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = provideBitmap();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
