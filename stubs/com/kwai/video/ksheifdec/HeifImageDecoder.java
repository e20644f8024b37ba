// Stand-in for the Kwai HEIF decoder SDK's decoder: without its native library, images go through the system BitmapFactory.
package com.kwai.video.ksheifdec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.memory.PoolFactory;

public class HeifImageDecoder implements ImageDecoder {
    public final ImageFormat format;

    public HeifImageDecoder(PoolFactory poolFactory, ImageFormat format) {
        this.format = format;
    }

    @Override
    public CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
        return decodeHeif(encodedImage, options);
    }

    public CloseableImage decodeHeif(EncodedImage encodedImage, ImageDecodeOptions options) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = options.bitmapConfig;
        decodeOptions.inSampleSize = encodedImage.getSampleSize();
        Bitmap bitmap = BitmapFactory.decodeStream(encodedImage.getInputStream(), null, decodeOptions);
        if (bitmap == null) {
            throw new DecodeException("could not decode " + format.getName(), encodedImage);
        }
        return new CloseableStaticBitmap(bitmap, SimpleBitmapReleaser.getInstance(), ImmutableQualityInfo.FULL_QUALITY,
                encodedImage.getRotationAngle(), encodedImage.getExifOrientation());
    }
}
