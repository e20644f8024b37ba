/*
 * Fresco ImageDecoder that decodes an encoded image with the pipeline's platform decoder. It can
 * swap a requested RGB_565 config for ARGB_8888 on downsampled images, then applies the options'
 * bitmap transformation to the bitmap in place. The bitmap is wrapped as a full-quality
 * CloseableStaticBitmap carrying the image's rotation and EXIF orientation. PatchProxy hooks at
 * construction, at decode entry and before the transformation can take over each step.
 */
package app.image.decode;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.transformation.BitmapTransformation;

import com.facebook.imagepipeline.image.CloseableStaticBitmap;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

public class Rgb565Decoder implements ImageDecoder {

    /**
     * Set once by the constructor; it turns on the RGB_565 to ARGB_8888 substitution in decode.
     */
    public boolean convertRgb565;

    public Rgb565Decoder(boolean convertRgb565) {
        // When PatchProxy handles construction, the assignment is skipped and the flag keeps its
        // default of false.
        if (PatchProxy.applyVoidBoolean(Rgb565Decoder.class, "1", this, convertRgb565)) {
            return;
        }
        this.convertRgb565 = convertRgb565;
    }

    @Override
    public CloseableImage decode(EncodedImage imageResult, int length, QualityInfo qualityInfo, ImageDecodeOptions decodeOptions) {
        if (PatchProxy.isSupport(Rgb565Decoder.class)) {
            Object result = PatchProxy.applyFourRefs(imageResult, length, qualityInfo, decodeOptions, this, Rgb565Decoder.class, "2");
            if (result != PatchProxyResult.class) {
                return (CloseableImage) result;
            }
        }
        ImageDecodeOptions newDecodeOptions = decodeOptions;
        // When conversion is on and imageResult.getSampleSize() is above 1, a request for RGB_565 is decoded
        // as ARGB_8888. decodeOptions itself is left unchanged, and only the local reference
        // switches.
        if (convertRgb565 && newDecodeOptions.bitmapConfig == Bitmap.Config.RGB_565 && imageResult.getSampleSize() > 1) {
            // The builder copies every incoming option, and only the bitmap config is then
            // overridden.
            ImageDecodeOptionsBuilder builder = new ImageDecodeOptionsBuilder<>();
            builder.setFrom(newDecodeOptions);
            builder.setBitmapConfig(Bitmap.Config.ARGB_8888);
            newDecodeOptions = builder.build();
        }
        // The config and colour space come from the possibly rebuilt options. The region argument
        // is null, so the whole image is decoded.
        CloseableReference<Bitmap> bitmapRef = Fresco.getImagePipelineFactory().getPlatformDecoder().decodeFromEncodedImageWithColorSpace(imageResult, newDecodeOptions.bitmapConfig, null, newDecodeOptions.colorSpace);
        try {
            BitmapTransformation postprocessor = newDecodeOptions.bitmapTransformation;
            // The postprocessor works on the decoded bitmap in place before it is wrapped. When
            // postprocessor.modifiesTransparency() is true, the bitmap is marked as having alpha first.
            if (!PatchProxy.applyVoidTwoRefs(postprocessor, bitmapRef, this, Rgb565Decoder.class, "3") && postprocessor != null) {
                // Reached only when PatchProxy did not claim this step and a transformation is
                // set; a null transformation leaves the bitmap untouched.
                Bitmap bitmap = bitmapRef.get();
                if (postprocessor.modifiesTransparency()) {
                    bitmap.setHasAlpha(true);
                }
                postprocessor.transform(bitmap);
            }
            return new CloseableStaticBitmap(bitmapRef, ImmutableQualityInfo.FULL_QUALITY, imageResult.getRotationAngle(), imageResult.getExifOrientation());
        } finally {
            // Runs on every exit, including when the transformation throws, so the reference
            // obtained above is always closed here.
            bitmapRef.close();
        }
    }
}
