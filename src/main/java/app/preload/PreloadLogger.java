/*
 * Formats preload log lines with a platform prefix and sends them to the logger from
 * LoggerService.
 */
package app.preload;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;

import app.kxb.LoggerService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 预加载相关日志.
 */
public final class PreloadLogger {
  public static final PreloadLogger INSTANCE = new PreloadLogger();

  public final void log(@Nullable PlatformType platformType, @NotNull String msg, @Nullable Throwable throwable) {
    if (PatchProxy.applyVoidThreeRefs(platformType, msg, throwable, this, PreloadLogger.class, "1")) {
      return;
    }

    // A null platform is written as "all", so "preload completed" with no platform is logged as
    // "[all] preload completed".
    LoggerService.getLogger().log("[" + ((platformType == null) ? "all" : platformType) + "] " + msg, throwable);

  }

  /**
   * Logs the message without a throwable; the trailing arguments are ignored.
   */
  public static void logDefault(PreloadLogger logger, PlatformType platformType, String msg, Throwable throwable, int mask, Object marker) {
    // Because the throwable is dropped here, callers that need the stack trace call log directly.
    logger.log(platformType, msg, null);
  }

}
