/*
 * Serializable holder of two public strings, mType and mFile, with no behaviour.
 */
package diagnostics;

import java.io.Serializable;

public final class FileEntry implements Serializable {
  public String mType;
  public String mFile;
}
