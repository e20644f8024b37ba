// Stand-in for the dynamic-UI engine's view background drawable: draws the background image it is given, placed in its
// bounds by the given scale type.
package com.zalnedex.core.component.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ScalingUtils;

public class TKViewBackgroundDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap image;
    private ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.CENTER;

    public void updateBackgroundImage(Bitmap bitmap, ScalingUtils.ScaleType type) {
        image = bitmap;
        if (type != null) {
            scaleType = type;
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (image == null) {
            return;
        }
        Rect bounds = getBounds();
        scaleType.getTransform(matrix, bounds, image.getWidth(), image.getHeight(), 0.5f, 0.5f);
        canvas.save();
        canvas.clipRect(bounds);
        canvas.drawBitmap(image, matrix, paint);
        canvas.restore();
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
