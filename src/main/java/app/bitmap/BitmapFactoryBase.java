/*
 * Bitmap factory where subclasses implement only createBitmap. Both convenience methods route to
 * it, with createDefaultBitmap fixing the config to ARGB_8888.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

public abstract class BitmapFactoryBase {
    public abstract CloseableReference<Bitmap> createBitmap(int width, int height, Bitmap.Config bitmapConfig);

    public CloseableReference<Bitmap> createDefaultBitmap(int width, int height) {
        return createBitmapWithConfig(width, height, Bitmap.Config.ARGB_8888);
    }

    public CloseableReference<Bitmap> createBitmapWithConfig(int width, int height, Bitmap.Config bitmapConfig) {
        return createBitmap(width, height, bitmapConfig);
    }
}
