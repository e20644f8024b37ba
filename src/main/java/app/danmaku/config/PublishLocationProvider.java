/*
 * Returns the danmaku publish location as an int. A local "SEND_DANMAKU_LOCATION" setting other
 * than -1 wins. Otherwise the "danmakuPublishLocation" switch is read, defaulting to 5, the
 * location DanmakuInputEnabledProvider checks. A hot patch can answer before either source is
 * read.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import devsettings.DanmakuFeatureFlags;
import settings.LocalSettings;
import devsettings.OverrideProvider;
import kotlin.jvm.functions.Function0;

public final class PublishLocationProvider implements Function0 {
   public static final PublishLocationProvider instance = new PublishLocationProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      Integer localOverride = null;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "74");
      int intValue;
      if (patchResult != PatchProxyResult.class) {
         // Any Number patch result is accepted and truncated by intValue.
         intValue = ((Number) patchResult).intValue();
      } else {
         OverrideProvider.Entry locationOverride = DanmakuFeatureFlags.publishLocationOverride;
         Integer localLocation = LocalSettings.getInt("SEND_DANMAKU_LOCATION", -1);
         // -1 means no local location is set
         if (localLocation.intValue() != -1) {
            localOverride = localLocation;
         }
         // Example: a local value of 3 returns 3 with no remote lookup; a local value of -1
         // returns the switch value, with 5 as its default.
         intValue = localOverride != null ? localOverride.intValue()
               : SwitchConfigManager.getInstance().getIntValue("danmakuPublishLocation", 5);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "74");
      }
      return intValue;
   }
}
