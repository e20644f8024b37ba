package app.crash.report;

import java.io.File;

import org.json.JSONException;

import crashmessage.CrashDetail;

public interface CrashFileStore {

  File createLogFile(@f0.a_2 CrashDetail crashDetail, @f0.a_2 UploadPolicy uploadPolicy);
  void saveString(String content, String location);
  void deleteFile(File file);
  /**
   * Declares JSONException, so callers must handle a conversion that fails.
   */
  CrashDetail toCrashEvent(Throwable throwable,
                                               @f0.a_2 CrashDetail crashDetail) throws JSONException;
  void archiveFile(File oldFile);
}
