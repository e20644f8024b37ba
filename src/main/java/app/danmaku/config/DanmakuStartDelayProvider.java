/*
 * Decides whether danmaku start is delayed. The local "DANMAKU_START_DELAY" setting chooses
 * between the remote "slideUpDownDanmakuInitDelay" switch (default false), a forced delay, and no
 * delay. A hot patch can answer before either is read.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import settings.LocalSettings;
import kotlin.jvm.functions.Function0;

public final class DanmakuStartDelayProvider implements Function0 {
   public static final DanmakuStartDelayProvider instance = new DanmakuStartDelayProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "86");
      boolean booleanValue;
      if (patchResult != PatchProxyResult.class) {
         booleanValue = (Boolean) patchResult;
      } else {
         // Starting at false covers every local value other than 0 and 1.
         booleanValue = false;
         // 0: use the switch config, 1: always delay, anything else: never delay
         int localDelay = LocalSettings.getInt("DANMAKU_START_DELAY", 0);
         // Only the 0 path queries the switch config. Example: local 1 returns true and local 2
         // returns false, neither with a remote lookup.
         if (localDelay == 0) {
            booleanValue = SwitchConfigManager.getInstance().getBooleanValue("slideUpDownDanmakuInitDelay", false);
         } else if (localDelay == 1) {
            booleanValue = true;
         }
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "86");
      }
      return booleanValue;
   }
}
