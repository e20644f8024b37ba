/*
 * Init module whose only work, when executed, is to hand the shared UpgradeCheckTask to
 * InitScheduler. It reports priority 0.
 */
package com.kwai.llmerchant.login.init;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.InitScheduler;
import com.kwai.robust.PatchProxy;

public class LLLoginInitModule extends BaseInitModule {
  @Override
  public void onExecute() {
    if (PatchProxy.applyVoid(this, LLLoginInitModule.class, "1")) {
      return;
    }
    InitScheduler.schedule(UpgradeCheckTask.INSTANCE);
  }

  @Override
  public int getPriority() {
    return 0;
  }
}
