/*
 * Supplies the GuideConfig for the danmaku open guide from the "danmakuOpenGuideConfig" switch
 * config, unless a hot patch returns one first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;
import model.GuideConfig;

public final class OpenGuideConfigProvider implements Function0 {
   public static final OpenGuideConfigProvider instance = new OpenGuideConfigProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "72");
      GuideConfig config;
      if (patchResult != PatchProxyResult.class) {
         config = (GuideConfig) patchResult;
      } else {
         // A new GuideConfig is constructed on every unpatched call, because the default argument
         // is evaluated before getValue runs, even when the config holds a value.
         config = SwitchConfigManager.getInstance().getValue("danmakuOpenGuideConfig", GuideConfig.class, new GuideConfig());
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "72");
      }
      return config;
   }
}
