/*
 * Callbacks that CrashDispatcher invokes: onCrashEvent from notifyListeners, and onCrashFileSaved
 * from dispatchCrash with the copied file or null.
 */
package app.crash.report;

import kotlin.Metadata;

import java.io.File;

import org.jetbrains.annotations.Nullable;

import crashmessage.CrashDetail;

@Metadata
public interface CrashListener {

  void onCrashEvent(int type, @Nullable CrashDetail message);

  void onCrashFileSaved(int type, @Nullable CrashDetail message, @Nullable File file);
}
