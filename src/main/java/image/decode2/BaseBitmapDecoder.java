/*
 * Decodes encoded images into bitmaps, taking target bitmaps from a shared BitmapPool and 16 KiB
 * scratch buffers from an object pool. Public entry points build options with a bounds-only pass,
 * then call decodeFromStream. That method chooses between a pooled bitmap and a hardware decode,
 * supports region decoding, and falls back to a plain decode on bad arguments. If decoding throws
 * with a non-ARGB_8888 config, the entry points retry once with ARGB_8888. Subclasses supply only
 * getBitmapPoolSize.
 */
package image.decode2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.os.Build;

import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;

import com.google.common.base.Preconditions;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.ImageFormat;

import formats.ImageFormats;

import image.ImageResult;

import com.facebook.common.logging.FLog;

import com.facebook.imagepipeline.memory.BitmapPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import bb.ObjectPool;

import com.facebook.common.streams.LimitedInputStream;
import com.facebook.common.streams.TailAppendingInputStream;

@TargetApi(11)
public abstract class BaseBitmapDecoder implements BitmapDecoder {
    /**
     * decodeSampledWithColorSpace compares the last two bytes of JPEG data with these, and appends
     * them when they are absent.
     */
    public static final byte[] jpegEoiMarker = {-1, -39};
    public static final Class<?> logTag = BaseBitmapDecoder.class;
    public final BitmapPool bitmapPool;
    /**
     * Supplies inTempStorage buffers; each buffer acquired for a decode goes back in
     * decodeFromStream's finally block.
     */
    public final ObjectPool<ByteBuffer> byteBufferPool;
    /**
     * Created only on API 26 and up, and stays null below that, where hardware bitmaps are never
     * chosen.
     */
    public final PreverificationHelper preverificationHelper;

    /**
     * Runs a bounds-only decode on imageResult's stream and throws IllegalArgumentException when
     * width or height comes back as -1. It then turns the same options into full-decode options:
     * mutable, dithered, with the requested config and the image's sample size.
     */
    public static BitmapFactory.Options createDecodeOptions(ImageResult imageResult, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = imageResult.getSampleSize();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageResult.getInputStream(), null, options);
        if (options.outWidth == -1 || options.outHeight == -1) {
            throw new IllegalArgumentException();
        }
        options.inJustDecodeBounds = false;
        options.inDither = true;
        options.inPreferredConfig = config;
        options.inMutable = true;
        return options;
    }

    /**
     * Returns the byte count requested from bitmapPool for a width by height decode with these
     * options.
     */
    public abstract int getBitmapPoolSize(int width, int height, BitmapFactory.Options options);

    public BaseBitmapDecoder(BitmapPool bitmapPool, int poolSize, ObjectPool<ByteBuffer> byteBufferPool) {
        this.preverificationHelper = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new PreverificationHelper() : null;
        this.bitmapPool = bitmapPool;
        this.byteBufferPool = byteBufferPool;
        // Preloads the buffer pool. For example, a poolSize of 4 puts four 16384-byte buffers in
        // it before any decode runs.
        for (int i = 0; i < poolSize; i++) {
            this.byteBufferPool.release(ByteBuffer.allocate(16384));
        }
    }

    @Override // image.decode2.BitmapDecoder
    public CloseableReference<Bitmap> decode(ImageResult imageResult, Bitmap.Config config, Rect rect) {
        // A null color space makes decodeFromStream use sRGB on API 26 and up.
        return decodeWithColorSpace(imageResult, config, rect, null);
    }

    @Override // image.decode2.BitmapDecoder
    public CloseableReference<Bitmap> decodeSampled(ImageResult imageResult, Bitmap.Config config, Rect rect, int i) {
        return decodeSampledWithColorSpace(imageResult, config, rect, i, null);
    }

    @Override // image.decode2.BitmapDecoder
    public CloseableReference<Bitmap> decodeWithColorSpace(ImageResult imageResult, Bitmap.Config config, Rect rect, ColorSpace colorSpace) {
        boolean canRetryWithArgb;
        // A failure in this bounds pass happens outside the try below, so it is thrown without an
        // ARGB_8888 retry.
        BitmapFactory.Options createDecodeOptions = createDecodeOptions(imageResult, config);
        if (createDecodeOptions.inPreferredConfig != Bitmap.Config.ARGB_8888) {
            canRetryWithArgb = true;
        } else {
            canRetryWithArgb = false;
        }
        try {
            return decodeFromStream(imageResult.getInputStream(), createDecodeOptions, rect, colorSpace);
        } catch (RuntimeException e) {
            if (canRetryWithArgb) {
                // The retry passes ARGB_8888, so canRetryWithArgb is false inside it and recursion
                // stops after one extra attempt.
                return decodeWithColorSpace(imageResult, Bitmap.Config.ARGB_8888, rect, colorSpace);
            }
            throw e;
        }
    }

    public final CloseableReference<Bitmap> decodeFromStream(InputStream inputStream, BitmapFactory.Options options, Rect rect, ColorSpace colorSpace) {
        Bitmap bitmap;
        Preconditions.checkNotNull(inputStream);
        // Target size defaults to the decoded bounds. With a rect it is the rect divided by the
        // sample size; for example, a 400 by 300 rect at sample size 2 gives 200 by 150.
        int width = options.outWidth;
        int height = options.outHeight;
        if (rect != null) {
            width = rect.width() / options.inSampleSize;
            height = rect.height() / options.inSampleSize;
        }
        boolean useHardwareBitmap = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PreverificationHelper preverificationHelper = this.preverificationHelper;
            if (preverificationHelper != null && preverificationHelper.shouldUseHardwareBitmapConfig(options.inPreferredConfig)) {
                useHardwareBitmap = true;
            }
        }
        // A pooled bitmap is used unless this is a full-image hardware decode. A region decode
        // reconfigures and writes into the pooled bitmap, so a hardware config is replaced by
        // ARGB_8888.
        if (rect != null || !useHardwareBitmap) {
            if (rect != null && useHardwareBitmap) {
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            }
            bitmap = this.bitmapPool.get(getBitmapPoolSize(width, height, options));
            Objects.requireNonNull(bitmap, "BitmapPool.get returned null");
        } else {
            bitmap = null;
            // A hardware decode gets no inBitmap and must not be mutable.
            options.inMutable = false;
        }
        options.inBitmap = bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (colorSpace == null) {
                colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }
            options.inPreferredColorSpace = colorSpace;
        }
        // An empty pool does not block; a fresh 16 KiB buffer is allocated instead and released to
        // the pool afterwards like any other.
        ByteBuffer byteBuffer = this.byteBufferPool.acquire();
        if (byteBuffer == null) {
            byteBuffer = ByteBuffer.allocate(16384);
        }
        Bitmap bitmap2 = null;
        try {
            options.inTempStorage = byteBuffer.array();
            if (rect != null && bitmap != null) {
                BitmapRegionDecoder regionDecoder = null;
                try {
                    // The pooled bitmap is resized to the sampled region size before the region is
                    // decoded into it.
                    bitmap.reconfigure(width, height, options.inPreferredConfig);
                    regionDecoder = BitmapRegionDecoder.newInstance(inputStream, true);
                    bitmap2 = regionDecoder.decodeRegion(rect, options);
                } catch (IOException e) {
                    // On an IOException the region result stays null, and the full-image decode
                    // below runs on the same stream and options.
                    FLog.w(logTag, "Could not decode region %s, decoding full bitmap instead.", rect);
                } finally {
                    if (regionDecoder != null) {
                        regionDecoder.recycle();
                    }
                }
            }
            // Runs for full-image decodes and whenever region decoding produced nothing.
            if (bitmap2 == null) {
                bitmap2 = BitmapFactory.decodeStream(inputStream, null, options);
            }
        } catch (IllegalArgumentException e) {
            // On a bad argument, the pooled bitmap goes back and a plain decode without options is
            // tried after resetting the stream. That result is released with SimpleBitmapReleaser,
            // not the pool. A null result or a failed reset rethrows the original exception.
            if (bitmap != null) {
                this.bitmapPool.release(bitmap);
            }
            try {
                inputStream.reset();
                Bitmap fallbackBitmap = BitmapFactory.decodeStream(inputStream);
                if (fallbackBitmap == null) {
                    throw e;
                }
                return CloseableReference.of(fallbackBitmap, SimpleBitmapReleaser.getInstance());
            } catch (IOException ioException) {
                throw e;
            }
        } catch (RuntimeException e) {
            // Any other runtime failure returns the pooled bitmap and rethrows; this is the
            // exception the callers retry with ARGB_8888.
            if (bitmap != null) {
                this.bitmapPool.release(bitmap);
            }
            throw e;
        } finally {
            this.byteBufferPool.release(byteBuffer);
        }
        // The decoder must have written into the pooled bitmap
        if (bitmap != null && bitmap != bitmap2) {
            // Both the pooled bitmap and the separate result are given up before throwing, so
            // neither is kept.
            this.bitmapPool.release(bitmap);
            bitmap2.recycle();
            throw new IllegalStateException();
        }
        // Closing the returned reference hands the bitmap to bitmapPool as its releaser.
        return CloseableReference.of(bitmap2, this.bitmapPool);
    }

    @Override // image.decode2.BitmapDecoder
    public CloseableReference<Bitmap> decodeSampledWithColorSpace(ImageResult imageResult, Bitmap.Config config, Rect rect, int i, ColorSpace colorSpace) {
        boolean isComplete;
        boolean canRetryWithArgb;
        ImageFormat imageFormat = imageResult.imageFormat;
        boolean endsWithEoi = false;
        // Only JPEG data held in a byte buffer, with no stream supplier, is checked. For example,
        // with i = 1000 the bytes at offsets 998 and 999 must match the marker. Any other input
        // counts as complete.
        if ((imageFormat == ImageFormats.JPEG || imageFormat == ImageFormats.JPEG_VARIANT) && imageResult.inputStreamSupplier == null) {
            Preconditions.checkNotNull(imageResult.byteBufferRef);
            PooledByteBuffer pooledByteBuffer = imageResult.byteBufferRef.get();
            if (pooledByteBuffer.read(i - 2) == -1 && pooledByteBuffer.read(i - 1) == -39) {
                endsWithEoi = true;
            }
            isComplete = endsWithEoi;
        } else {
            isComplete = true;
        }
        BitmapFactory.Options createDecodeOptions = createDecodeOptions(imageResult, config);
        InputStream inputStream = imageResult.getInputStream();
        Preconditions.checkNotNull(inputStream);
        // For example, a 5000-byte image with i = 1000 is read only up to its first 1000 bytes.
        if (imageResult.getSize() > i) {
            inputStream = new LimitedInputStream(inputStream, i);
        }
        // Truncated JPEG data gets the end-of-image marker appended
        if (!isComplete) {
            inputStream = new TailAppendingInputStream(inputStream, jpegEoiMarker);
        }
        if (createDecodeOptions.inPreferredConfig != Bitmap.Config.ARGB_8888) {
            canRetryWithArgb = true;
        } else {
            canRetryWithArgb = false;
        }
        try {
            try {
                return decodeFromStream(inputStream, createDecodeOptions, rect, colorSpace);
            } catch (RuntimeException e) {
                if (canRetryWithArgb) {
                    // The retry builds its own stream from imageResult. The finally below still
                    // closes this call's stream after the retry returns.
                    return decodeSampledWithColorSpace(imageResult, Bitmap.Config.ARGB_8888, rect, i, colorSpace);
                }
                throw e;
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // A failure to close is printed and swallowed, so it never replaces the decode
                // result or exception.
                e.printStackTrace();
            }
        }
    }
}
