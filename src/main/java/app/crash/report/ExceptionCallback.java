/*
 * Receives exceptions from ExceptionWatcher and drops most of them by sampling, with the shared
 * BridgeModuleManager's forceReport flag overriding the sample. Kept exceptions are copied into a
 * JavaCrashDetail on the calling thread. Their JSON serialization and the
 * BitmapSupplier.writeCrashData call with type 2 run later in a task posted to MainDispatcher.
 */
package app.crash.report;

import kotlin.jvm.functions.Function0;

import java.util.Random;

import com.kwai.performance.stability.crash.monitor.util.CrashUtils;
import crashmessage.JavaCrashDetail;
import crashutil.GsonHolder;
import exceptionwatch.ExceptionWatcher;
import appinfo.AppInfo;
import monitor.BitmapSupplier;
import monitorutil.MainDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionCallback implements ExceptionWatcher.ExceptionListener {

  public final BridgeModuleManager config;

  @Override
  public void onException(final Exception exception) {
    final BridgeModuleManager config = this.config;
    // Always reported in debug builds or when forced, otherwise only for a 10% sample
    if (!AppInfo.isDebug()) {
      if (!config.forceReport) {
        // nextDouble is uniform in [0, 1), so a draw of 0.35 drops the exception and 0.07 keeps
        // it.
        if (new Random().nextDouble() >= 0.1) {
          return;
        }
      }
    }
    final JavaCrashDetail registers = new JavaCrashDetail();
    Intrinsics.checkNotNullExpressionValue(exception, "exception");
    // The detail is filled before posting, so the task only serializes data that was already
    // captured.
    CrashUtils.fillJavaCrash(exception, registers);
    int mask = 1;
    // Posting keeps JSON encoding and the write out of onException, which returns immediately.
    MainDispatcher.postDelayed$default(0L, new Function0() {

      public final Object invoke() {
        String json = GsonHolder.gson.toJson(registers);
        BitmapSupplier.INSTANCE.writeCrashData(json, 2, null);
        return kotlin.Unit.INSTANCE;
      }
    }, mask, null);
  }

  public ExceptionCallback(BridgeModuleManager config) {
    this.config = config;
  }
}
