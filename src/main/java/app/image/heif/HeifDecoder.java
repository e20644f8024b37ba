/*
 * Decodes HEIF images for Fresco by delegating to the library's HeifImageDecoder, set up for the
 * standard HEIF format on the stored pool.
 */
package app.image.heif;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.kwai.video.ksheifdec.HeifImageDecoder;

import com.facebook.imagepipeline.memory.PoolFactory;

public final class HeifDecoder implements ImageDecoder {

  public final PoolFactory bitmapPool;

  public HeifDecoder(PoolFactory bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final CloseableImage decode(EncodedImage encodedImage, int length,
                                          QualityInfo qualityInfo,
                                          ImageDecodeOptions options) {

    // A fresh HeifImageDecoder is built for every call. length and qualityInfo are ignored; only
    // the encoded image and options reach decodeHeif.
    return new HeifImageDecoder(bitmapPool, DefaultImageFormats.HEIF).decodeHeif(encodedImage, options);
  }
}
