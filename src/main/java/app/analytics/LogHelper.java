/*
 * Shared singleton that passes a tag and a message, which may be null, to the tagged info log of
 * the YodaLogger instance.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yoda.log.YodaLogger;

public final class LogHelper {

  public static final LogHelper INSTANCE = new LogHelper();

  public final void log(@NotNull String tag, @Nullable String logStr) {
    YodaLogger.instance.infoTagged(tag, logStr);
  }
}
