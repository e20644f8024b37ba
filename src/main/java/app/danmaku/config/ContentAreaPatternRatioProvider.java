/*
 * Supplies the danmaku content area pattern ratio as a Double, read from the
 * "danmakuContentAreaPatternARatio" switch config with 0.18 as the default, unless a hot patch
 * returns a value first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

public final class ContentAreaPatternRatioProvider implements Function0 {
   public static final ContentAreaPatternRatioProvider instance = new ContentAreaPatternRatioProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "97");
      Double ratio;
      if (patchResult != PatchProxyResult.class) {
         ratio = (Double) patchResult;
      } else {
         // The lookup takes double.class, and the 0.18 default is autoboxed to match the Double
         // result.
         ratio = SwitchConfigManager.getInstance().getValue("danmakuContentAreaPatternARatio", double.class, 0.18);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "97");
      }
      return ratio;
   }
}
