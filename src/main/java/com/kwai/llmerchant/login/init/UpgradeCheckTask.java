package com.kwai.llmerchant.login.init;

import com.velbeno.upgrade.impl.UpgradeManager;
import com.kwai.robust.PatchProxy;

/**
 * Stateless, so the single INSTANCE can be scheduled repeatedly. The check passes no listener, so
 * a newer version it finds is offered in the upgrade dialog.
 */
public final class UpgradeCheckTask implements Runnable {
  public static final UpgradeCheckTask INSTANCE = new UpgradeCheckTask();

  @Override
  public final void run() {
    if (!PatchProxy.applyVoid(null, UpgradeManager.class, "2")) {
      UpgradeManager.checkUpgrade(null);
    }
  }
}
