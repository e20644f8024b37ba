/*
 * Decides whether slide danmaku launches asynchronously and returns a Boolean. Unless a hot patch
 * supplies the answer, the remote "slideDanmakuAsyncLaunch" switch (default false) is read and
 * passed through DanmakuFeatureFlags.asyncLaunchOverride.resolve, which gives the final value.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import devsettings.DanmakuFeatureFlags;
import kotlin.jvm.functions.Function0;

public final class AsyncLaunchProvider implements Function0 {
   public static final AsyncLaunchProvider instance = new AsyncLaunchProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "82");
      Boolean asyncLaunch;
      if (patchResult != PatchProxyResult.class) {
         asyncLaunch = (Boolean) patchResult;
      } else {
         // The switch is read before resolve runs, so the remote lookup happens even when the
         // override decides the result.
         asyncLaunch = DanmakuFeatureFlags.asyncLaunchOverride
               .resolve(SwitchConfigManager.getInstance().getBooleanValue("slideDanmakuAsyncLaunch", false));
         // Reached only on the unpatched path, paired with the same id as the apply call above.
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "82");
      }
      return asyncLaunch;
   }
}
