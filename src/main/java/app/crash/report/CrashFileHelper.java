/*
 * resolveLogFile returns null for every input and discardFile has an empty body, so callers must
 * cope with a null log file.
 */
package app.crash.report;

import androidx.annotation.NonNull;

import java.io.File;

import crashmessage.CrashDetail;

public final class CrashFileHelper {

  public static File resolveLogFile(@NonNull CrashFileStore type, @NonNull CrashDetail error, UploadPolicy policy) {
    return null;
  }

  public static void discardFile(CrashFileStore fileStore, File file) {
  }
}
