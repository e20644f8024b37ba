/*
 * Reports whether vertical danmaku is enabled, read from the "enableVerticalDanmaku" switch, which
 * defaults to true, unless a hot patch answers first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

public final class VerticalDanmakuProvider implements Function0 {
   public static final VerticalDanmakuProvider instance = new VerticalDanmakuProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "90");
      // Held as a primitive, so a null patch result throws NullPointerException on unboxing.
      boolean booleanValue;
      if (patchResult != PatchProxyResult.class) {
         booleanValue = (Boolean) patchResult;
      } else {
         booleanValue = SwitchConfigManager.getInstance().getBooleanValue("enableVerticalDanmaku", true);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "90");
      }
      return booleanValue;
   }
}
