package app.webview;

import com.kwai.robust.PatchProxy;

import java.io.File;

import environment.AppEnvironment;

import fileutil.FileUtils;

public final class LoadingCacheCleanupTask implements Runnable {
  public static final LoadingCacheCleanupTask instance = new LoadingCacheCleanupTask();

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, LoadingCacheCleanupTask.class, "1")) {
      return;
    }
    // Reads the files directory when the task runs rather than at construction, then removes
    // loadingCache there.
    FileUtils.delete(new File(AppEnvironment.instance.getContext().getFilesDir(), "loadingCache"));
  }
}
