/*
 * Decodes an encoded image by choosing a decoder in a fixed order: a decoder set in the decode
 * options, then a per-format entry in customDecoders, then built-in dispatch by format. The
 * built-in dispatch decodes JPEG through the platform decoder with a length limit and sends GIF to
 * the progressive decoder unless a static image is forced. It passes animated WebP to the animated
 * decoder, rejects unknown formats, and decodes everything else as a static bitmap. Static results
 * pass through postProcess before they are wrapped.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;

import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;

import com.facebook.imagepipeline.platform.PlatformDecoder;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

import com.facebook.imagepipeline.transformation.BitmapTransformation;

import com.facebook.imageformat.DefaultImageFormats;

import java.io.InputStream;
import java.util.Map;

public class FormatRoutingDecoder implements ImageDecoder {
  public final ImageDecoder animatedDecoder;

  public final PlatformDecoder bitmapFactory;

  /**
   * Built-in routing, used only when neither the options nor customDecoders supply a decoder;
   * decode has already resolved a missing format before this runs.
   */
  public final ImageDecoder dispatchDecoder =
      new ImageDecoder() {
        @Override
        public CloseableImage decode(
            EncodedImage result, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
          com.facebook.imageformat.ImageFormat format = result.getImageFormat();
          // JPEG images are decoded with sampling and the given length; the local reference is
          // closed in every path, including when postprocessing throws.
          if (format == DefaultImageFormats.JPEG) {
            PlatformDecoder bitmapDecoder = FormatRoutingDecoder.this.bitmapFactory;
            Bitmap.Config config = options.bitmapConfig;
            ColorSpace colorSpace = options.colorSpace;
            CloseableReference<Bitmap> bitmapReference =
                bitmapDecoder.decodeJPEGFromEncodedImageWithColorSpace(
                    result, config, null, length, colorSpace);
            try {
              FormatRoutingDecoder.this.postProcess(options.bitmapTransformation, bitmapReference);
              // JPEG keeps the quality info it was given, unlike decodeSimple, which always
              // reports full quality.
              return new CloseableStaticBitmap(bitmapReference, qualityInfo, result.getRotationAngle(), result.getExifOrientation());
            } finally {
              bitmapReference.close();
            }
          } else if (format == DefaultImageFormats.GIF) {
            // A width or height of -1 means unknown; a GIF without both cannot be decoded.
            if (result.getWidth() == -1 || result.getHeight() == -1) {
              throw new DecodeException("image width or height is incorrect", result);
            }
            // When forceStaticImage is set or no progressive decoder exists, the GIF falls back to
            // decodeSimple and becomes a static bitmap.
            if (!options.forceStaticImage) {
              ImageDecoder decoder = FormatRoutingDecoder.this.progressiveDecoder;
              if (decoder != null) {
                return decoder.decode(result, length, qualityInfo, options);
              }
            }
            return FormatRoutingDecoder.this.decodeSimple(result, options);
          } else {
            // Animated WebP goes to animatedDecoder; any other known format goes to decodeSimple.
            if (format == DefaultImageFormats.WEBP_ANIMATED) {
              return FormatRoutingDecoder.this.animatedDecoder.decode(
                  result, length, qualityInfo, options);
            }
            if (format == ImageFormat.UNKNOWN) {
              throw new DecodeException("unknown image format", result);
            }
            return FormatRoutingDecoder.this.decodeSimple(result, options);
          }
        }
      };

  public final Map<com.facebook.imageformat.ImageFormat, ImageDecoder> customDecoders;

  public final ImageDecoder progressiveDecoder;

  public FormatRoutingDecoder(
      ImageDecoder progressiveDecoder,
      ImageDecoder animatedDecoder,
      PlatformDecoder bitmapFactory,
      Map<com.facebook.imageformat.ImageFormat, ImageDecoder> customDecoders) {
    this.progressiveDecoder = progressiveDecoder;
    this.animatedDecoder = animatedDecoder;
    this.bitmapFactory = bitmapFactory;
    this.customDecoders = customDecoders;
  }

  @Override
  public CloseableImage decode(
      EncodedImage result, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
    // A decoder set on the options overrides all routing, including format detection.
    ImageDecoder decoder = options.customImageDecoder;
    if (decoder != null) {
      return decoder.decode(result, length, qualityInfo, options);
    }
    com.facebook.imageformat.ImageFormat format = result.getImageFormat();
    // A missing or UNKNOWN format is detected from the stream and stored on the image, so custom
    // decoders and the dispatch see the detected value.
    if (format == null || format == ImageFormat.UNKNOWN) {
      InputStream is = result.getInputStream();
      format = ImageFormatChecker.getImageFormat_WrapIOException(is);
      result.setImageFormat(format);
    }
    // A customDecoders entry for the format wins over the built-in dispatch; a null map or a
    // missing entry falls through to it.
    Map<com.facebook.imageformat.ImageFormat, ImageDecoder> map = this.customDecoders;
    if (map != null) {
      decoder = map.get(format);
      if (decoder != null) {
        return decoder.decode(result, length, qualityInfo, options);
      }
    }
    return this.dispatchDecoder.decode(result, length, qualityInfo, options);
  }

  /**
   * Decodes the whole encoded image with the options' bitmap config and color space and reports
   * full quality whatever the scan; it serves GIFs that fall back and all other known formats.
   */
  public CloseableStaticBitmap decodeSimple(EncodedImage result, ImageDecodeOptions options) {
    CloseableReference<Bitmap> bitmapReference =
        this.bitmapFactory.decodeFromEncodedImageWithColorSpace(
            result, options.bitmapConfig, null, options.colorSpace);
    try {
      postProcess(options.bitmapTransformation, bitmapReference);
      return new CloseableStaticBitmap(
          bitmapReference, ImmutableQualityInfo.FULL_QUALITY, result.getRotationAngle(), result.getExifOrientation());
    } finally {
      bitmapReference.close();
    }
  }

  /**
   * A null processor means no processing. Alpha is enabled before transform runs, so the processor
   * gets a bitmap that can hold transparency.
   */
  public final void postProcess(BitmapTransformation postProcessor, CloseableReference<Bitmap> bitmapReference) {
    if (postProcessor != null) {
      Bitmap res = bitmapReference.get();
      if (postProcessor.modifiesTransparency()) {
        res.setHasAlpha(true);
      }
      postProcessor.transform(res);
    }
  }
}
