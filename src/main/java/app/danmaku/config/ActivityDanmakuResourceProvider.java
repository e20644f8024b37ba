/*
 * Supplies the activity danmaku resource test config as a no-argument Kotlin function. invoke
 * first asks the hot-patch proxy for a value. Only when the proxy returns the
 * PatchProxyResult.class sentinel does it read the "activityDanmakuResourceTest" switch config,
 * and then it reports method exit under the same id.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;
import model.ResourceTestConfig;

public final class ActivityDanmakuResourceProvider implements Function0 {
   public static final ActivityDanmakuResourceProvider instance = new ActivityDanmakuResourceProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "81");
      ResourceTestConfig config;
      // PatchProxyResult.class is the "no patch applied" marker; any other object, null included,
      // is taken as the result.
      if (patchResult != PatchProxyResult.class) {
         config = (ResourceTestConfig) patchResult;
      } else {
         // The default passed here is null, so callers must accept a null config.
         config = SwitchConfigManager.getInstance().getValue("activityDanmakuResourceTest", ResourceTestConfig.class, null);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "81");
      }
      return config;
   }
}
