/*
 * Supplies the vertical danmaku special character map from the "verticalDanmakuSpecialCharConfig"
 * switch config, with an empty map as the default, unless a hot patch returns a map first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import java.util.Map;

public final class VerticalSpecialCharConfigProvider implements Function0 {
   public static final VerticalSpecialCharConfigProvider instance = new VerticalSpecialCharConfigProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "91");
      Map map;
      if (patchResult != PatchProxyResult.class) {
         map = (Map) patchResult;
      } else {
         map = SwitchConfigManager.getInstance()
               .getValue("verticalDanmakuSpecialCharConfig", new DanmakuPatchHost.SpecialCharConfigType().getType(), MapsKt.emptyMap());
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "91");
      }
      return map;
   }
}
