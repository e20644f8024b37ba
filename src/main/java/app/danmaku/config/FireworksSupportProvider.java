/*
 * Reports whether danmaku fireworks are supported, read from the "enableSupportFireworks" switch,
 * which defaults to true, unless a hot patch answers first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

public final class FireworksSupportProvider implements Function0 {
   public static final FireworksSupportProvider instance = new FireworksSupportProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "89");
      // Held as a primitive, so a null patch result throws NullPointerException on unboxing.
      boolean booleanValue;
      if (patchResult != PatchProxyResult.class) {
         booleanValue = (Boolean) patchResult;
      } else {
         booleanValue = SwitchConfigManager.getInstance().getBooleanValue("enableSupportFireworks", true);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "89");
      }
      return booleanValue;
   }
}
