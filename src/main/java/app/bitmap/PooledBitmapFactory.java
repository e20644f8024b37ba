/*
 * Hands out bitmaps reused from a pool, reshaped to the requested size and config, and wrapped in
 * a reference created together with the pool.
 */
package app.bitmap;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.core.CloseableReferenceFactory;

import com.google.common.base.Preconditions;

import com.facebook.common.references.CloseableReference;

import com.facebook.imageutils.BitmapUtil;

import com.facebook.imagepipeline.memory.BitmapPool;

@TargetApi(21)
public class PooledBitmapFactory extends BitmapFactoryBase {
    public final BitmapPool bitmapPool;
    public final CloseableReferenceFactory sharedReferenceFactory;

    public PooledBitmapFactory(BitmapPool bitmapPool, CloseableReferenceFactory sharedReferenceFactory) {
        this.bitmapPool = bitmapPool;
        this.sharedReferenceFactory = sharedReferenceFactory;
    }

    @Override
    public CloseableReference<Bitmap> createBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        // Example: 100 by 50 at ARGB_8888, 4 bytes per pixel, asks for 20000 bytes.
        int sizeInBytes = BitmapUtil.getSizeInByteForBitmap(width, height, bitmapConfig);
        Bitmap bitmap = this.bitmapPool.get(sizeInBytes);
        // A pooled bitmap whose allocation cannot hold width*height*pixel size fails here with
        // IllegalArgumentException. The product is computed in int.
        Preconditions.checkArgument(bitmap.getAllocationByteCount() >= width * height * BitmapUtil.getPixelSizeForBitmapConfig(bitmapConfig));
        // reconfigure reshapes the existing allocation in place, which is why the capacity check
        // must come first.
        bitmap.reconfigure(width, height, bitmapConfig);
        // The pool goes in with the bitmap so that closing the reference can release the bitmap to
        // it.
        return this.sharedReferenceFactory.create(bitmap, this.bitmapPool);
    }
}
