/*
 * Runnable that deletes the "webOfflineZip" entry inside the directory it was built with;
 * OfflineCacheMigrator passes the app's files directory.
 */
package app.webview;

import com.kwai.robust.PatchProxy;

import java.io.File;

import fileutil.FileUtils;

public final class WebOfflineZipCleaner implements Runnable {
  public final File dir;

  public WebOfflineZipCleaner(File dir) {
    this.dir = dir;
  }

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, WebOfflineZipCleaner.class, "1")) {
      return;
    }

    FileUtils.delete(new File(dir, "webOfflineZip"));
  }
}
