/*
 * Supplies the SendGuideConfig for the send danmaku guide from the "sendDanmakuGuideConfig" switch
 * config, with a built default, unless a hot patch returns one first. DanmakuGuidePrefs wraps this
 * provider in a Kotlin lazy, so it runs once there.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;
import model.SendGuideConfig;

public final class SendGuideConfigProvider implements Function0 {
   public static final SendGuideConfigProvider instance = new SendGuideConfigProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "73");
      SendGuideConfig config;
      if (patchResult != PatchProxyResult.class) {
         config = (SendGuideConfig) patchResult;
      } else {
         SwitchConfigManager reader = SwitchConfigManager.getInstance();
         // The fallback is built on every unpatched call before the lookup, whether or not the
         // switch config holds a value.
         SendGuideConfig defaultConfig = new SendGuideConfig(0, 0, 0, 0, 15, null);
         config = reader.getValue("sendDanmakuGuideConfig", SendGuideConfig.class, defaultConfig);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "73");
      }
      return config;
   }
}
