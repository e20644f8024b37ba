/*
 * Decides whether the danmaku font size feature is enabled. The "danmuFontSize" experiment value
 * is passed through DanmakuFeatureFlags.fontSizeOverride.resolve, unless a hot patch supplies the
 * Boolean first.
 */
package app.danmaku.config;

import com.kwai.framework.abtest.AbTestManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import devsettings.DanmakuFeatureFlags;
import kotlin.jvm.functions.Function0;

public final class FontSizeEnabledProvider implements Function0 {
   public static final FontSizeEnabledProvider instance = new FontSizeEnabledProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the experiment
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "93");
      Boolean enabled;
      if (patchResult != PatchProxyResult.class) {
         // The variable is boxed, so a null patch result is returned as null.
         enabled = (Boolean) patchResult;
      } else {
         // The experiment is read before resolve runs, so it is queried even when the override
         // decides.
         enabled = DanmakuFeatureFlags.fontSizeOverride.resolve(AbTestManager.getBoolean("danmuFontSize"));
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "93");
      }
      return enabled;
   }
}
