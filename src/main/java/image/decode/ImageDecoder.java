package image.decode;

import com.facebook.imagepipeline.image.CloseableImage;

import com.facebook.imagepipeline.image.QualityInfo;
import imagedata.ImageResult;

import options.DecodeOptions;

/**
 * Turns an image result into a closeable image; the int is the byte length handed on to sampled
 * decoding.
 */
public interface ImageDecoder {
    CloseableImage decode(ImageResult imageResult, int i, QualityInfo qualityInfo, DecodeOptions decodeOptions);
}
