/*
 * Supplies the current time in nanoseconds from System.nanoTime, unless the proxy returns a value,
 * which replaces it.
 */
package sensor.orientation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/** A {@link ClockSource} backed by {@link System#nanoTime()}. */
public class SystemClockSource implements ClockSource {
  @Override
  public long getNanoTime() {
    Object result = PatchProxy.apply(this, SystemClockSource.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    }
    return System.nanoTime();
  }
}
