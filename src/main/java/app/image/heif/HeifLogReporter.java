/*
 * Forwards log reports from the HEIF decoder library into a Log.Logger, translating the library's
 * numeric levels along the way.
 */
package app.image.heif;

import com.kwai.video.ksheifdec.HeifLoggerReporter;
import com.velbeno.utility.Log;

public final class HeifLogReporter implements HeifLoggerReporter {

  public final Log.Logger logger;

  public HeifLogReporter(Log.Logger logger) {
    this.logger = logger;
  }

  @Override
  public final void log(
      String tag, int level, String functionName, String information, Throwable throwable) {
    // functionName is dropped; tag, message and throwable pass through unchanged.
    logger.log(level(level), tag, information, throwable);
  }

  // Maps the decoder's numeric log level to the image log level; unknown values fall back to WARN.
  private static Log.LEVEL level(int level) {
    // Example: 6 becomes ERROR, while 7 and 1 hit the default and become WARN, which 5 also maps
    // to explicitly.
    switch (level) {
      default:
        return Log.LEVEL.WARN;
      case 2:
        return Log.LEVEL.VERBOSE;
      case 3:
        return Log.LEVEL.DEBUG;
      case 4:
        return Log.LEVEL.INFO;
      case 5:
        return Log.LEVEL.WARN;
      case 6:
        return Log.LEVEL.ERROR;
      case 8:
        return Log.LEVEL.VERBOSE;
    }
  }
}
