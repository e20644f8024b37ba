/*
 * Storage contract for crash logs: creating a log file for a crash detail under an upload policy,
 * saving strings, deleting or archiving files, and turning a Throwable into a crash detail.
 */
package app.crash.report;

import androidx.annotation.NonNull;

import java.io.File;

import org.json.JSONException;

import crashmessage.CrashDetail;

public interface CrashFileStore {

  File createLogFile(@NonNull CrashDetail crashDetail, @NonNull UploadPolicy uploadPolicy);
  void saveString(String content, String location);
  void deleteFile(File file);
  /**
   * Fills or derives a crash detail from the throwable and may fail with JSONException.
   */
  CrashDetail toCrashEvent(Throwable throwable,
                                               @NonNull CrashDetail crashDetail) throws JSONException;
  void archiveFile(File oldFile);
}
