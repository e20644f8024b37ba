/*
 * Produces a blank, mutable bitmap of a requested size by decoding a generated empty JPEG rather
 * than allocating pixels directly. The constructor takes a byte-array pool and a JPEG generator
 * from the pool factory. createBitmap generates the JPEG, copies it into a pooled array and
 * decodes it with the caller's config. It releases the pooled references before returning the
 * bitmap to its caller.
 */
package app.bitmap;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;

import com.google.common.base.Preconditions;

import com.facebook.imagepipeline.bitmaps.EmptyJpegGenerator;
import com.facebook.imagepipeline.memory.FlexByteArrayPool;
import com.facebook.imagepipeline.memory.PoolFactory;

import decoder.BitmapDecoder;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

import image.ImageResult;

public class PooledBitmapDecoder implements BitmapDecoder {
    public final FlexByteArrayPool byteArrayPool;
    public final EmptyJpegGenerator pooledBufferSource;

    public PooledBitmapDecoder(PoolFactory commonParams) {
        this.byteArrayPool = commonParams.getFlexByteArrayPool();
        this.pooledBufferSource = new EmptyJpegGenerator(commonParams.getPooledByteBufferFactory());
    }

    @Override
    @TargetApi(12)
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // Width and height are narrowed to short, so values above 32767 do not survive the cast
        // unchanged.
        CloseableReference<PooledByteBuffer> bufferRef = this.pooledBufferSource.generate((short) width, (short) height);
        CloseableReference<byte[]> bytesRef = null;
        ImageResult imageResult = null;
        try {
            imageResult = new ImageResult(bufferRef);
            imageResult.setDecodeOptions(ImageDecodeOptions.defaults());
            int sampleSize = imageResult.getSampleSize();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = config;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inSampleSize = sampleSize;
            options.inMutable = true;
            int length = bufferRef.get().size();
            PooledByteBuffer pooledByteBuffer = bufferRef.get();
            // The borrowed array is two bytes longer than the data, but only the first length
            // bytes are filled and decoded.
            bytesRef = this.byteArrayPool.get(length + 2);
            pooledByteBuffer.read(0, bytesRef.get(), 0, length);
            // A failed decode returns null, which checkNotNull turns into a NullPointerException;
            // the finally block still releases the references.
            Bitmap bitmap = Preconditions.checkNotNull(BitmapFactory.decodeByteArray(bytesRef.get(), 0, length, options));
            bitmap.setHasAlpha(true);
            // Marking alpha and erasing with 0 leaves every pixel transparent, whatever the
            // decoded JPEG held.
            bitmap.eraseColor(0);
            return bitmap;
        } finally {
            // Releases run in reverse order of acquisition, on both the return path and the
            // exception path.
            CloseableReference.closeSafely(bytesRef);
            ImageResult.closeSafely(imageResult);
            CloseableReference.closeSafely(bufferRef);
        }
    }
}
