/*
 * Fresco ImageDecoder that decodes through WebpBitmapFactoryImpl into a bitmap taken from the
 * supplied BitmapPool, falling back to the pipeline's platform decoder when that path throws.
 * decode calls the private decodeBitmap, which tries the public four-argument decodeBitmap. The
 * result then gets the options' bitmap transformation and is wrapped as a full-quality
 * CloseableStaticBitmap. The pooled bitmap is reused in place: a bounds-only pass measures the
 * image, the bitmap is reconfigured to those bounds, and the stream is reset before the pixel
 * pass.
 */
package app.image.decode;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

import com.facebook.imagepipeline.image.CloseableStaticBitmap;

import com.facebook.imagepipeline.image.EncodedImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Rect;

import com.facebook.imagepipeline.core.ImagePipelineFactory;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.webpsupport.WebpBitmapFactoryImpl;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import com.facebook.common.internal.Preconditions;

import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

import com.facebook.imagepipeline.bitmaps.HoneycombBitmapCreator;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.platform.PlatformDecoder;
import com.facebook.imagepipeline.transformation.BitmapTransformation;
import com.facebook.imageutils.BitmapUtil;

import java.io.IOException;
import java.io.InputStream;

public class WebpDecoder implements ImageDecoder {

    /**
     * Built in the constructor with a HoneycombBitmapCreator over a default-config PoolFactory; it
     * performs the pixel pass into the pooled bitmap.
     */
    public WebpBitmapFactoryImpl webpFactory;

    /**
     * Supplies the target bitmaps, and is the pool they go back to on failure or when the returned
     * reference is closed.
     */
    public BitmapPool bitmapPool;

    public WebpDecoder(BitmapPool bitmapPool) {
        // If PatchProxy handles construction, neither field is set.
        if (PatchProxy.applyVoidOneRefs(bitmapPool, this, WebpDecoder.class, "1")) {
            return;
        }
        this.bitmapPool = bitmapPool;
        HoneycombBitmapCreator decoder = new HoneycombBitmapCreator(new PoolFactory(PoolConfig.newBuilder().build()));
        webpFactory = new WebpBitmapFactoryImpl();
        webpFactory.setBitmapCreator(decoder);
    }

    @Override
    public CloseableImage decode(EncodedImage imageResult, int length, QualityInfo qualityInfo, ImageDecodeOptions decodeOptions) {
        if (PatchProxy.isSupport(WebpDecoder.class)) {
            Object result = PatchProxy.applyFourRefs(imageResult, length, qualityInfo, decodeOptions, this, WebpDecoder.class, "2");
            if (result != PatchProxyResult.class) {
                return (CloseableImage) result;
            }
        }
        // Exceptions from the pooled path are handled inside by falling back; an exception from
        // the fallback itself reaches the caller, and the try below is never entered.
        CloseableReference<Bitmap> bitmapRef = decodeBitmap(imageResult, decodeOptions);
        try {
            BitmapTransformation postprocessor = decodeOptions.bitmapTransformation;
            // Same rule as the sibling decoder: the transformation runs only if PatchProxy does
            // not claim the step and one is set, and alpha is enabled first when it modifies
            // transparency.
            if (!PatchProxy.applyVoidTwoRefs(postprocessor, bitmapRef, this, WebpDecoder.class, "3") && postprocessor != null) {
                Bitmap bitmap = bitmapRef.get();
                if (postprocessor.modifiesTransparency()) {
                    bitmap.setHasAlpha(true);
                }
                postprocessor.transform(bitmap);
            }
            return new CloseableStaticBitmap(bitmapRef, ImmutableQualityInfo.FULL_QUALITY, imageResult.getRotationAngle(), imageResult.getExifOrientation());
        } finally {
            bitmapRef.close();
        }
    }

    private CloseableReference<Bitmap> decodeBitmap(EncodedImage imageResult, ImageDecodeOptions decodeOptions) {
        Object result = PatchProxy.applyTwoRefs(imageResult, decodeOptions, this, WebpDecoder.class, "4");
        if (result != PatchProxyResult.class) {
            return (CloseableReference) result;
        }
        PlatformDecoder platformDecoder = ImagePipelineFactory.getInstance().getPlatformDecoder();
        try {
            // Any Exception thrown here, including the size and identity checks inside, sends the
            // image to the platform decoder with the same config and colour space.
            return decodeBitmap(imageResult, decodeOptions.bitmapConfig, null, decodeOptions.colorSpace);
        } catch (Exception e) {
            // libwebp failed, fall back to the platform decoder
            Log.warn("WebpImageDecoder", "Fresco libwebp decode error, Use Android system deocder!");
            return platformDecoder.decodeFromEncodedImageWithColorSpace(imageResult, decodeOptions.bitmapConfig, null, decodeOptions.colorSpace);
        }
    }

    public final CloseableReference<Bitmap> decodeBitmap(EncodedImage encodedImage, Bitmap.Config bitmapConfig, Rect rect, ColorSpace colorSpace) throws IOException {
        Object result = PatchProxy.applyFourRefs(encodedImage, bitmapConfig, null, colorSpace, this, WebpDecoder.class, "5");
        if (result != PatchProxyResult.class) {
            return (CloseableReference) result;
        }
        // Checked non-null so decoding only proceeds for images backed by a byte buffer. The
        // finally block closes this reference on every exit.
        CloseableReference<PooledByteBuffer> ref = encodedImage.getByteBufferRef();
        Preconditions.checkNotNull(ref);
        // This one stream is read twice, first for bounds and then for pixels.
        InputStream inputStream = encodedImage.getInputStream();
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = encodedImage.getSampleSize();
            if (bitmapConfig != null) {
                options.inPreferredConfig = bitmapConfig;
            }
            // First pass fills only outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // Zero or negative dimensions mean the bounds could not be read; the throw leads the
            // caller to the platform fallback.
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Width or height is illegal");
            }
            options.inJustDecodeBounds = false;
            // Scaling is enabled only when the image is downsampled, e.g. a sample size of 2.
            options.inScaled = options.inSampleSize > 1;
            // The size uses the bounds-pass width and height and inPreferredConfig, which keeps
            // BitmapFactory's default of ARGB_8888 when bitmapConfig is null; e.g. 100 by 50 in
            // ARGB_8888 needs 100 * 50 * 4 = 20000 bytes.
            int sizeInBytes = BitmapUtil.getSizeInByteForBitmap(width, height, options.inPreferredConfig);
            bitmap = bitmapPool.get(sizeInBytes);
            if (bitmap == null) {
                throw new NullPointerException("BitmapPool.get returned null");
            }
            // Reshapes the pooled bitmap to the exact bounds and config so the decoder can write
            // into it.
            bitmap.reconfigure(width, height, options.inPreferredConfig);
            options.inBitmap = bitmap;
            // The bounds pass consumed the stream, so it is reset before the pixel pass reads it
            // again.
            inputStream.reset();
            options.inDensity = options.inBitmap.getDensity();
            Bitmap decodedBitmap = webpFactory.decodeStream(inputStream, null, options);
            // The decode must land in the pooled bitmap itself. Any other returned bitmap is
            // recycled and treated as failure, which makes the catch block release the pooled one.
            if (decodedBitmap != bitmap) {
                if (decodedBitmap != null) {
                    decodedBitmap.recycle();
                }
                throw new IllegalStateException("Decoded bitmap is not the pooled bitmap");
            }
            // Pairing the bitmap with bitmapPool as releaser means closing this reference hands
            // the bitmap back to the pool.
            CloseableReference<Bitmap> bitmapReference = CloseableReference.of(bitmap, bitmapPool);
            return bitmapReference;
        } catch (Throwable th) {
            // On failure the pooled bitmap is handed back through bitmapPool.release before rethrowing.
            if (bitmap != null) {
                bitmapPool.release(bitmap);
            }
            throw th;
        } finally {
            CloseableReference.closeSafely(ref);
        }
    }
}
