/*
 * Bitmap decoder for API 21 and up. It inherits the whole decode path from BaseBitmapDecoder and
 * only defines how many bytes a pooled bitmap needs.
 */
package image.decode2;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;

import com.facebook.imagepipeline.memory.BitmapPool;

import com.facebook.imageutils.BitmapUtil;

import java.nio.ByteBuffer;

import bb.ObjectPool;

@TargetApi(21)
public class Api21BitmapDecoder extends BaseBitmapDecoder {
    public Api21BitmapDecoder(BitmapPool bitmapPool, int poolSize, ObjectPool<ByteBuffer> byteBufferPool) {
        super(bitmapPool, poolSize, byteBufferPool);
    }

    @Override // image.decode2.BaseBitmapDecoder
    public int getBitmapPoolSize(int width, int height, BitmapFactory.Options options) {
        return BitmapUtil.getSizeInByteForBitmap(width, height, options.inPreferredConfig);
    }
}
