/*
 * Serializable holder with no logic: process name, stack trace, file, before and after kilobyte
 * counts, and a string-to-integer map.
 */
package diagnostics;

import java.io.Serializable;
import java.util.Map;

public class MemoryTrimReport implements Serializable {
  public String mProcessName;
  public String mStackTrace;
  public String mFile;
  public long mBeforeTrimKb;
  public long mAfterTrimKb;
  public Map<String, Integer> mValueSizeMap;
}
