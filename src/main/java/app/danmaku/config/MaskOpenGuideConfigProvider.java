/*
 * Supplies the MaskGuideConfig for the danmaku mask open guide from the
 * "danmakuMaskOpenGuideConfig" switch config, unless a hot patch returns one first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;
import model.MaskGuideConfig;

public final class MaskOpenGuideConfigProvider implements Function0 {
   public static final MaskOpenGuideConfigProvider instance = new MaskOpenGuideConfigProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "71");
      MaskGuideConfig config;
      if (patchResult != PatchProxyResult.class) {
         config = (MaskGuideConfig) patchResult;
      } else {
         // The default is null, so callers must accept a null config.
         config = SwitchConfigManager.getInstance().getValue("danmakuMaskOpenGuideConfig", MaskGuideConfig.class, null);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "71");
      }
      return config;
   }
}
