/*
 * A Runnable that writes its stored string to its stored file as UTF-8 through FileUtils. A
 * PatchProxy hook keyed to CloudIdStorage can take over the write, and any exception is caught.
 */
package app.cloudid;

import com.kwai.robust.PatchProxy;

import fileio.FileUtils;

import java.io.File;

public final class ContentFileWriter implements Runnable {
  public final File file;
  public final String content;

  public ContentFileWriter(File file, String content) {
    this.file = file;
    this.content = content;
  }

  @Override
  public final void run() {
    File file = this.file;
    String content = this.content;
    if (PatchProxy.applyVoidTwoRefs(file, content, null, CloudIdStorage.class, "28")) {
      return;
    }
    try {
      FileUtils.writeString(file, content, "utf-8", false);
    } catch (Exception e) {
    }
  }
}
