/*
 * Returns the danmaku performance sample rate as an int, read from the "danmakuPerfSampleRate"
 * switch, which defaults to 0, unless a hot patch answers first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

public final class PerfSampleRateProvider implements Function0 {
   public static final PerfSampleRateProvider instance = new PerfSampleRateProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "94");
      int intValue;
      if (patchResult != PatchProxyResult.class) {
         // Any Number patch result is accepted and truncated by intValue, so 2.7 becomes 2.
         intValue = ((Number) patchResult).intValue();
      } else {
         intValue = SwitchConfigManager.getInstance().getIntValue("danmakuPerfSampleRate", 0);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "94");
      }
      return intValue;
   }
}
