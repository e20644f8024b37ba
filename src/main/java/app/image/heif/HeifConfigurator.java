/*
 * Builds the Fresco ImageDecoderConfig that adds KPG and KVIF decoding and replaces the HEIF and
 * PNG decoders, and on newer devices three WebP decoders. Before building, it installs the native
 * library loader synchronously. It passes the rest of the HEIF library setup to ImageConfig's
 * executor as a HeifConfigInitTask, so configure can return before that setup has run, unless the
 * executor runs tasks inline. The HEIF-family decoders all use the given PoolFactory.
 */
package app.image.heif;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.decoder.ImageDecoderConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.ksheifdec.HeifImageDecoder;
import com.kwai.video.ksheifdec.HeifImageFormat;
import com.kwai.video.ksheifdec.HeifImageFormatChecker;
import com.kwai.video.ksheifdec.KSHeifConfig;
import com.kwai.video.ksheifdec.KpgImageFormat;
import com.kwai.video.ksheifdec.KpgImageFormatChecker;
import com.velbeno.utility.Log;

import config.ImageConfig;

import app.image.decode.Rgb565Decoder;
import app.image.decode.WebpDecoder;

import com.facebook.imagepipeline.memory.PoolFactory;

public class HeifConfigurator {
  public static ImageDecoderConfig configure(
      PoolFactory bitmapPool,
      Context context,
      @NonNull Log.Logger logger,
      boolean useSwScale,
      int decodeThreadCount,
      int kvifThreadCount,
      boolean convertRgb565) {
    // When PatchProxy supplies a result other than the PatchProxyResult.class sentinel, that
    // object is returned as the config and none of the setup below runs, not even the loader or
    // the init task.
    if (PatchProxy.isSupport(HeifConfigurator.class)) {
      Object result = PatchProxy.apply(new Object[] {bitmapPool, context, logger, Boolean.valueOf(useSwScale), Integer.valueOf(decodeThreadCount), Integer.valueOf(kvifThreadCount), Boolean.valueOf(convertRgb565)}, null, HeifConfigurator.class, "1");
      if (result != PatchProxyResult.class) {
        return (ImageDecoderConfig) result;
      }
    }
    
    KSHeifConfig.setKSHeifSoLoader(new HeifSoLoader(context));
    ImageConfig.getInstance()
        .getExecutor()
        .execute(
            new HeifConfigInitTask(useSwScale, decodeThreadCount, kvifThreadCount, logger));

    ImageDecoderConfig.Builder builder = ImageDecoderConfig.newBuilder();
    ImageFormat key = KpgImageFormat.KPG;
    // KPG and KVIF each get their own checker and HeifImageDecoder instance. DefaultImageFormats.HEIF
    // is overridden with HeifDecoder on the same pool.
    builder.addDecodingCapability(key, new KpgImageFormatChecker(), new HeifImageDecoder(bitmapPool, key));
    builder.overrideDecoder(DefaultImageFormats.HEIF, new HeifDecoder(bitmapPool));
    // key is reused so that KVIF is registered with, and its decoder constructed with, the same
    // format object.
    key = HeifImageFormat.KVIF;
    builder.addDecodingCapability(key, new HeifImageFormatChecker(), new HeifImageDecoder(bitmapPool, key));
    builder.overrideDecoder(DefaultImageFormats.PNG, new Rgb565Decoder(convertRgb565));
    int webpMinimumSDKVersion = ImageConfig.getWebpMinSdk();
    Log.d("KwaiImageFormatConfigurator", "The current active version of the custom WebP decoder android version is above : " + webpMinimumSDKVersion);
    // The comparison is strict. With a minimum of 28, a device on 28 keeps the default WebP
    // decoders and one on 29 gets the custom one. Simple lossy WebP is never overridden here.
    if (Build.VERSION.SDK_INT > webpMinimumSDKVersion) {
      // One decoder instance, built on the pool's bitmap pool, serves all three WebP variants.
      WebpDecoder webpDecoder = new WebpDecoder(bitmapPool.getBitmapPool());
      builder.overrideDecoder(DefaultImageFormats.WEBP_LOSSLESS, webpDecoder);
      builder.overrideDecoder(DefaultImageFormats.WEBP_EXTENDED, webpDecoder);
      builder.overrideDecoder(DefaultImageFormats.WEBP_EXTENDED_WITH_ALPHA, webpDecoder);
    }
    return builder.build();
  }
}
