/*
 * Stateless singleton Runnable that deletes the "loadingCache" entry under the app's internal
 * files directory. OfflineCacheMigrator submits it as its last cleanup stage.
 */
package app.webview;

import com.kwai.robust.PatchProxy;

import java.io.File;

import app.velvara.AppEnvironment2;

import fileutil.FileUtils;

public final class LoadingCacheCleanupTask implements Runnable {
  public static final LoadingCacheCleanupTask instance = new LoadingCacheCleanupTask();

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, LoadingCacheCleanupTask.class, "1")) {
      return;
    }
    FileUtils.delete(new File(AppEnvironment2.instance.getContext().getFilesDir(), "loadingCache"));
  }
}
