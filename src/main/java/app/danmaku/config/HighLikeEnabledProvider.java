/*
 * Decides whether danmaku high-like is enabled. The "DanmuHighLike" experiment value is passed
 * through DanmakuFeatureFlags.highLikeOverride.resolve, unless a hot patch supplies the Boolean
 * first.
 */
package app.danmaku.config;

import com.kwai.framework.abtest.AbTestManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import devsettings.DanmakuFeatureFlags;
import kotlin.jvm.functions.Function0;

public final class HighLikeEnabledProvider implements Function0 {
   public static final HighLikeEnabledProvider instance = new HighLikeEnabledProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the experiment
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "65");
      Boolean enabled;
      if (patchResult != PatchProxyResult.class) {
         // The variable is boxed, so a null patch result is returned as null.
         enabled = (Boolean) patchResult;
      } else {
         // The experiment is read before resolve runs, so it is queried even when the override
         // decides.
         enabled = DanmakuFeatureFlags.highLikeOverride.resolve(AbTestManager.getBoolean("DanmuHighLike"));
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "65");
      }
      return enabled;
   }
}
