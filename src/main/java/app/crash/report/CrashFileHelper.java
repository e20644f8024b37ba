package app.crash.report;

import java.io.File;

import crashmessage.CrashDetail;

/**
 * Static helpers over a CrashFileStore that hold no state of their own.
 */
public final class CrashFileHelper {

  public static File resolveLogFile(@f0.a_2 CrashFileStore type, @f0.a_2 CrashDetail error, UploadPolicy policy) {
    return null;
  }

  public static void discardFile(CrashFileStore fileStore, File file) {
  }
}
