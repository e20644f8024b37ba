/*
 * Supplies the GuideConfig for the danmaku close guide from the "danmakuCloseGuideConfig" switch
 * config, unless a hot patch returns one first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;
import model.GuideConfig;

public final class CloseGuideConfigProvider implements Function0 {
   public static final CloseGuideConfigProvider instance = new CloseGuideConfigProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "70");
      GuideConfig config;
      if (patchResult != PatchProxyResult.class) {
         config = (GuideConfig) patchResult;
      } else {
         // The default is null, unlike OpenGuideConfigProvider, which passes a fresh GuideConfig,
         // so callers of this value must check for null.
         config = SwitchConfigManager.getInstance().getValue("danmakuCloseGuideConfig", GuideConfig.class, null);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "70");
      }
      return config;
   }
}
