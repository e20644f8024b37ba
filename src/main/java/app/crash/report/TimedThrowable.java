/*
 * Pairs a throwable with a millisecond timestamp, as ExceptionQueue records them. toString renders
 * the formatted time, a newline, then the stack trace.
 */
package app.crash.report;

import org.jetbrains.annotations.NotNull;

import com.kwai.performance.stability.crash.monitor.util.CrashUtils;
import app.log10.TimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class TimedThrowable {

  @NotNull
  public final Throwable throwable;

  public final long timestamp;

  public String toString() {
    return TimeFormatter.formatTime(this.timestamp) + "\n" + CrashUtils.getStackTrace(this.throwable);
  }

  public TimedThrowable(@NotNull Throwable throwable, long timestamp) {
    Intrinsics.checkNotNullParameter(throwable, "tr");
    this.throwable = throwable;
    this.timestamp = timestamp;
  }
}
