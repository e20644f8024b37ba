/*
 * Reports whether danmaku can be invalidated by danmaku id, read from the
 * "enableDanmakuInvalidByDanmakuId" switch, which defaults to true, unless a hot patch answers
 * first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

public final class InvalidByIdProvider implements Function0 {
   public static final InvalidByIdProvider instance = new InvalidByIdProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "99");
      // Held as a primitive, so a null patch result throws NullPointerException on unboxing.
      boolean booleanValue;
      if (patchResult != PatchProxyResult.class) {
         booleanValue = (Boolean) patchResult;
      } else {
         booleanValue = SwitchConfigManager.getInstance().getBooleanValue("enableDanmakuInvalidByDanmakuId", true);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "99");
      }
      return booleanValue;
   }
}
