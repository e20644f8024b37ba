/*
 * Applies the HEIF decoder library's global settings when run. It initializes KSHeifConfig, sets
 * the scaling and thread-count options from the values captured at construction, and sends the
 * library's log output into the given Log.Logger through a HeifLogReporter. HeifConfigurator hands
 * an instance to ImageConfig's executor, so these settings take effect on that executor's thread.
 */
package app.image.heif;

import com.kwai.video.ksheifdec.HeifLogger;
import com.kwai.video.ksheifdec.KSHeifConfig;
import com.velbeno.utility.Log;

public final class HeifConfigInitTask implements Runnable {

  public final boolean useSwScale;
  public final int decodeThreadCount;
  public final int kvifThreadCount;
  public final Log.Logger logger;

  public HeifConfigInitTask(
      boolean useSwScale,
      int decodeThreadCount,
      int kvifThreadCount,
      Log.Logger logger) {
    this.useSwScale = useSwScale;
    this.decodeThreadCount = decodeThreadCount;
    this.kvifThreadCount = kvifThreadCount;
    this.logger = logger;
  }

  @Override
  public final void run() {
    boolean useSwScale = this.useSwScale;
    int decodeThreadCount = this.decodeThreadCount;
    int kvifThreadCount = this.kvifThreadCount;
    Log.Logger logger = this.logger;

    KSHeifConfig.init();
    KSHeifConfig.setStaticImgRetryUseSystemDecoder(true);
    KSHeifConfig.setUseFFmpegSwScale(useSwScale);
    KSHeifConfig.setFFmpegDecodeHeifThreadCount(decodeThreadCount);
    KSHeifConfig.setFFmpegDecodeKVIFThreadCount(kvifThreadCount);
    // The level is in the decoder's own numbering, the same numbering that HeifLogReporter.level
    // translates back when reports arrive.
    HeifLogger.setHeifLoggerLevel(3);
    HeifLogger.setHeifLoggerReporter(new HeifLogReporter(logger));
  }
}
