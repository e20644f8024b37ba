/*
 * Opens the mutable key-value store "Crash-StatusMap" through CustomKVPersistenceManager with the
 * context held by ExceptionHandler on first request, then returns the same instance from a static
 * field.
 */
package app.crash.report;

import com.kwai.performance.stability.crash.monitor.internal.ExceptionHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.persistence.CustomKVPersistenceManager;
import app.persistence.MutableKVPersistence;

public final class StatusMapHolder {

  @NotNull
  public static final StatusMapHolder INSTANCE = new StatusMapHolder();

  @Nullable
  public static MutableKVPersistence statusMap;

  @NotNull
  public static final Object lock = new Object();

  @Nullable
  public final MutableKVPersistence getStatusMap() {
    // The lock makes concurrent first callers share one creation; if creation returns null, the
    // next call tries again.
    synchronized (lock) {
      if (statusMap == null) {
        statusMap = CustomKVPersistenceManager.INSTANCE.getOrCreateMutable(ExceptionHandler.INSTANCE.getContext(), "Crash-StatusMap");
      }
      return statusMap;
    }
  }
}
