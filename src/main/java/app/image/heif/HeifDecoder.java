package app.image.heif;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import image.decode.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.kwai.video.ksheifdec.HeifImageDecoder;

import ka.v;

/**
 * Each decode builds a new HeifImageDecoder for DefaultImageFormats.k on the shared pool. The
 * length and quality info are not used.
 */
public final class HeifDecoder implements ImageDecoder {

  public final v bitmapPool;

  public HeifDecoder(v bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final CloseableImage decode(EncodedImage encodedImage, int length,
                                          QualityInfo qualityInfo,
                                          ImageDecodeOptions options) {

    return new HeifImageDecoder(bitmapPool, DefaultImageFormats.k).decodeHeif(encodedImage, options);
  }
}
