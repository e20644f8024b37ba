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

import g8.l;

import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

import ka.d_2;
import ka.u_2;
import ka.v;

import java.io.IOException;
import java.io.InputStream;

public class WebpDecoder implements ea.b_2 {

    public WebpBitmapFactoryImpl webpFactory;

    public d_2 bitmapPool;

    public WebpDecoder(d_2 bitmapPool) {
        if (PatchProxy.applyVoidOneRefs(bitmapPool, this, WebpDecoder.class, "1")) {
            return;
        }
        this.bitmapPool = bitmapPool;
        y9.c_2 decoder = new y9.c_2(new v(u_2.l().a()));
        webpFactory = new WebpBitmapFactoryImpl();
        webpFactory.d(decoder);
    }

    @Override
    public CloseableImage decode(EncodedImage imageResult, int length, QualityInfo qualityInfo, ImageDecodeOptions decodeOptions) {
        if (PatchProxy.isSupport(WebpDecoder.class)) {
            Object result = PatchProxy.applyFourRefs(imageResult, length, qualityInfo, decodeOptions, this, WebpDecoder.class, "2");
            if (result != PatchProxyResult.class) {
                return (CloseableImage) result;
            }
        }
        CloseableReference<Bitmap> bitmapRef = decodeBitmap(imageResult, decodeOptions);
        try {
            sa.a_2 postprocessor = decodeOptions.i;
            if (!PatchProxy.applyVoidTwoRefs(postprocessor, bitmapRef, this, WebpDecoder.class, "3") && postprocessor != null) {
                Bitmap bitmap = bitmapRef.get();
                if (postprocessor.a()) {
                    bitmap.setHasAlpha(true);
                }
                postprocessor.b(bitmap);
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
        // The fallback decoder is fetched before the attempt, so it is ready for the catch.
        ma.d_2 platformDecoder = ImagePipelineFactory.getInstance().getPlatformDecoder();
        try {
            // Only Exceptions fall back to the platform decoder, including the size check and the
            // null pool result below. Errors propagate.
            return decodeBitmap(imageResult, decodeOptions.g, null, decodeOptions.j);
        } catch (Exception e) {
            // libwebp failed, fall back to the platform decoder
            Log.warn("WebpImageDecoder", "Fresco libwebp decode error, Use Android system deocder!");
            return platformDecoder.c(imageResult, decodeOptions.g, null, decodeOptions.j);
        }
    }

    public final CloseableReference<Bitmap> decodeBitmap(EncodedImage encodedImage, Bitmap.Config bitmapConfig, Rect rect, ColorSpace colorSpace) throws IOException {
        Object result = PatchProxy.applyFourRefs(encodedImage, bitmapConfig, null, colorSpace, this, WebpDecoder.class, "5");
        if (result != PatchProxyResult.class) {
            return (CloseableReference) result;
        }
        CloseableReference<PooledByteBuffer> ref = encodedImage.getByteBufferRef();
        l.d(ref);
        InputStream inputStream = encodedImage.getInputStream();
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = encodedImage.getSampleSize();
            // The first pass reads only the bounds. The stream must support reset for the second
            // pass.
            options2.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options2);
            int width = options2.outWidth;
            int height = options2.outHeight;
            // The bounds pass leaves a size of -1 when the header cannot be parsed.
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Width or height is illegal");
            }
            options2.inJustDecodeBounds = false;
            // Scaling is enabled only when sampling down.
            options2.inScaled = options2.inSampleSize > 1;
            int sizeInBytes = ta.a_2.c(width, height, options2.inPreferredConfig);
            bitmap = bitmapPool.get(sizeInBytes);
            if (bitmap == null) {
                throw new NullPointerException("BitmapPool.get returned null");
            }
            // reconfigure throws if the pooled bitmap's allocation cannot hold width by height in
            // this config.
            bitmap.reconfigure(width, height, options2.inPreferredConfig);
            options2.inBitmap = bitmap;
            // This rewinds for the full decode. It throws if the stream has no mark to return to.
            inputStream.reset();
            options2.inDensity = options2.inBitmap.getDensity();
            webpFactory.decodeStream(inputStream, null, options2);
            // Ownership passes to the reference, which releases the bitmap to bitmapPool when
            // closed.
            CloseableReference<Bitmap> bitmapReference = CloseableReference.of(bitmap, bitmapPool);
            return bitmapReference;
        } catch (Throwable th) {
            // On failure the pooled bitmap is handed back through bitmapPool.a before rethrowing.
            if (bitmap != null) {
                bitmapPool.a(bitmap);
            }
            throw th;
        } finally {
            // The encoded buffer reference is closed on both success and failure.
            CloseableReference.closeSafely(ref);
        }
    }
}
