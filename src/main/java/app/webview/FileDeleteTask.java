/*
 * Runnable that deletes the File it was given via FileUtils.delete when run. OfflineCacheMigrator
 * queues one for each package directory it finds.
 */
package app.webview;

import com.kwai.robust.PatchProxy;

import java.io.File;

import fileutil.FileUtils;

public final class FileDeleteTask implements Runnable {
  public final File file;

  public FileDeleteTask(File file) {
    this.file = file;
  }

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, FileDeleteTask.class, "1")) {
      return;

    }
    FileUtils.delete(file);
  }
}
