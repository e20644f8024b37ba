/*
 * Declares the single decode call that turns an encoded image, a length, quality info and options
 * into a closeable image.
 */
package image.decode;

import com.facebook.imagepipeline.image.CloseableImage;

import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.image.EncodedImage;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

public interface ImageDecoder {
    CloseableImage decode(EncodedImage imageResult, int i, QualityInfo qualityInfo, ImageDecodeOptions decodeOptions);
}
