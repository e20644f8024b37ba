/*
 * Decides from the crash detail's class whether it qualifies, using bit flags 1 for Java, 2 for
 * foreground and 4 for ANR. The default typeFlags of 3 accepts Java and foreground crashes but
 * rejects ANR.
 */
package app.crash.report;

import crashmessage.AnrCrashMessage;
import crashmessage.CrashDetail;
import crashmessage.ForegroundCrashMessage;
import crashmessage.JavaCrashDetail;

public class UploadPolicy {

  public long maxFileSize = 0xA00000L;
  public long maxAgeMillis = 7200000L;
  public int typeFlags = 3;

  public boolean accepts(CrashDetail message) {
    // A null message fails every instanceof check and is rejected.
    if (message instanceof JavaCrashDetail && (typeFlags & 1) != 0) {
      return true;
    }
    if (message instanceof ForegroundCrashMessage && (typeFlags & 2) != 0) {
      return true;
    }
    return message instanceof AnrCrashMessage && (typeFlags & 4) != 0;
  }
}
