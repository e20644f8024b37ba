/*
 * Bitmap decoder for API 26 and up. It reuses BaseBitmapDecoder's decode path, but sizes pooled
 * bitmaps with the decoded color space in mind, reserving more memory for wide-gamut images.
 */
package image.decode2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.facebook.imagepipeline.memory.BitmapPool;

import com.facebook.imageutils.BitmapUtil;

import java.nio.ByteBuffer;

import bb.ObjectPool;

@TargetApi(26)
public class Api26BitmapDecoder extends BaseBitmapDecoder {
    @Override // image.decode2.BaseBitmapDecoder
    public int getBitmapPoolSize(int width, int height, BitmapFactory.Options options) {
        boolean wideGamut;
        ColorSpace colorSpace = options.outColorSpace;
        // Wide gamut applies only when bounds decoding reported a wide-gamut color space and the
        // preferred config is not already RGBA_F16; a null outColorSpace counts as not wide.
        if (colorSpace == null || !colorSpace.isWideGamut() || options.inPreferredConfig == Bitmap.Config.RGBA_F16) {
            wideGamut = false;
        } else {
            wideGamut = true;
        }
        // Wide-gamut bitmaps need 8 bytes per pixel
        if (wideGamut) {
            // For example, a 100 by 50 image reserves 100 * 50 * 8 = 40000 bytes.
            return width * height * 8;
        }
        // Otherwise sizing is the same as in Api21BitmapDecoder.
        return BitmapUtil.getSizeInByteForBitmap(width, height, options.inPreferredConfig);
    }

    public Api26BitmapDecoder(BitmapPool bitmapPool, int poolSize, ObjectPool<ByteBuffer> byteBufferPool) {
        super(bitmapPool, poolSize, byteBufferPool);
    }
}
