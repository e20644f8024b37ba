/*
 * Reports whether the new read-danmaku switch is on, read from the "enableReadDanmakuSwitchNew"
 * switch (default false) unless a hot patch answers first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

public final class ReadDanmakuSwitchProvider implements Function0 {
   public static final ReadDanmakuSwitchProvider instance = new ReadDanmakuSwitchProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "101");
      // Held as a primitive, so a null patch result throws NullPointerException on unboxing, and
      // the value is boxed again on return.
      boolean booleanValue;
      if (patchResult != PatchProxyResult.class) {
         booleanValue = (Boolean) patchResult;
      } else {
         booleanValue = SwitchConfigManager.getInstance().getBooleanValue("enableReadDanmakuSwitchNew", false);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "101");
      }
      return booleanValue;
   }
}
