/*
 * Fans crash events out to a process-wide list of CrashListener objects. notifyListeners forwards
 * the crash detail and type to each listener. dispatchCrash first copies an existing crash file
 * into the monitor's crash directory, named by the detail's mLogUUID, then hands listeners the
 * copy or null, and finally clears that directory. The copy-on-write list lets listeners be added
 * or removed while a dispatch iterates over a snapshot.
 */
package app.crash.report;

import kotlin.io.FilesKt;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.kwai.performance.stability.crash.monitor.CrashMonitor;
import com.kwai.performance.stability.crash.monitor.util.CrashUtils;
import crashmessage.CrashDetail;
import kotlin.jvm.internal.Intrinsics;

public final class CrashDispatcher {

  /**
   * Listeners register by adding to this public list; order of addition is the order of
   * notification.
   */
  @NotNull
  public static CopyOnWriteArrayList<CrashListener> listeners;

  static {
    listeners = new CopyOnWriteArrayList<>();
  }

  @NotNull
  public static final CopyOnWriteArrayList<CrashListener> getListeners() {
    return listeners;
  }

  public static final void notifyListeners(@NotNull CrashDetail crashDetail, int type) {
    Intrinsics.checkNotNullParameter(crashDetail, "message");
    // A listener that throws stops the loop, so later listeners miss the event.
    for (CrashListener crashListener : listeners) {
      crashListener.onCrashEvent(type, crashDetail);
    }
  }

  public static final void dispatchCrash(@Nullable File file, @NotNull CrashDetail crashDetail,
                                         int type) {
    Intrinsics.checkNotNullParameter(crashDetail, "message");
    // With no listeners the method returns before copying, so the crash directory is not cleared
    // either.
    if (listeners.isEmpty()) {
      return;
    }
    boolean bExists;
    if (file != null && file.exists()) {
      bExists = true;
    } else {
      bExists = false;
    }
    File crashDir = null;
    if (bExists) {
      // The copy goes to crashDir/mLogUUID. A failed copy is printed, and listeners then receive
      // a null file, as when there is no crash file.
      crashDir = new File(CrashMonitor.INSTANCE.getCrashDir(), crashDetail.mLogUUID);
      try {
        // With overwrite false the copy throws if the target already exists, for example when the
        // same mLogUUID is dispatched twice, and listeners then get null.
        FilesKt.copyTo(file, crashDir, false, 8192);
      } catch (Exception e) {
        e.printStackTrace();
        crashDir = null;
      }
    }
    for (CrashListener crashListener : listeners) {
      crashListener.onCrashFileSaved(type, crashDetail, crashDir);
    }
    // The copy sits inside the directory deleted here, so listeners should finish with the file
    // before onCrashFileSaved returns.
    if (bExists) {
      CrashUtils.deleteDirectory(CrashMonitor.INSTANCE.getCrashDir());
    }
  }
}
