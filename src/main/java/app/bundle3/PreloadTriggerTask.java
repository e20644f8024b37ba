/*
 * Runnable that decides, per platform, whether the BundleManager's installed bundle store should
 * run setupAfterInitialized. The platform's ordinal goes through a switch table to one of two
 * lazily read KxbConfig switches, and every other table value means no setup.
 */
package app.bundle3;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import app.kxb.KxbConfig;
import app.kxb.PlatformTypeSwitchMap;

public final class PreloadTriggerTask implements Runnable {
  public final BundleManager preloader;

  public PreloadTriggerTask(BundleManager preloader) {
    this.preloader = preloader;
  }

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, PreloadTriggerTask.class, "1")) {
        return;
    }
    KxbConfig config = KxbConfig.INSTANCE;
    PlatformType platformType = preloader.platformType;
    // A patched value for the whole lookup takes priority over the per-platform switches.
    Object patched = PatchProxy.applyOneRefs(platformType, config, KxbConfig.class, "10");
    boolean syncAfterInit;
    if (patched != PatchProxyResult.class) {
      syncAfterInit = (Boolean) patched;
    } else {
      // Each platform has its own lazily read switch
      switch (PlatformTypeSwitchMap.$SwitchMap$com$kwai$kxb$PlatformType[platformType.ordinal()]) {
        // Case 1 reads syncTkAfterInit and case 2 reads syncReactAfterInit, each behind its own
        // hook; each Lazy value is evaluated only when its case is reached.
        case 1: {
          Object tk = PatchProxy.apply(config, KxbConfig.class, "8");
          syncAfterInit = (Boolean) (tk == PatchProxyResult.class ? KxbConfig.syncTkAfterInit.getValue() : tk);
          break;
        }
        case 2: {
          Object react = PatchProxy.apply(config, KxbConfig.class, "9");
          syncAfterInit = (Boolean) (react == PatchProxyResult.class ? KxbConfig.syncReactAfterInit.getValue() : react);
          break;
        }
        // Any other table value leaves syncAfterInit false, so the store is not set up.
        default:
          syncAfterInit = false;
          break;
      }
    }
    if (syncAfterInit) {
      preloader.installedBundleStore.setupAfterInitialized();
    }
  }
}
