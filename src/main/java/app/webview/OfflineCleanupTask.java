/*
 * Singleton Runnable that clears offline packages. When the UDE switch is enabled it calls clear()
 * on OfflinePackageHandler.paths; otherwise it deletes that handler's root directory outright
 * through FileUtils.
 */
package app.webview;

import com.kwai.robust.PatchProxy;

import app.webcontainer.YodaSwitchHelper;

import yoda.offline.OfflinePackageHandler;

import fileutil.FileUtils;

public final class OfflineCleanupTask implements Runnable {
  public static final OfflineCleanupTask instance = new OfflineCleanupTask();

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, OfflineCleanupTask.class, "1")) {
      return;
    }
    if (YodaSwitchHelper.INSTANCE.getUdeSwitch().enable) {
      OfflinePackageHandler.paths.clear();
    } else {
      FileUtils.delete(OfflinePackageHandler.paths.getRootDir());
    }
  }
}
