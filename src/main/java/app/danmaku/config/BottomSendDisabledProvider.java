/*
 * Reports whether sending danmaku from the bottom input is disabled. Unless a hot patch answers
 * first, the "disableBottomSendDanmaku" switch (default false) is read and handed to
 * bottomSendOverride.resolve, whose result is returned as a Boolean.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import devsettings.DanmakuFeatureFlags;
import kotlin.jvm.functions.Function0;

public final class BottomSendDisabledProvider implements Function0 {
   public static final BottomSendDisabledProvider instance = new BottomSendDisabledProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "77");
      Boolean disabled;
      if (patchResult != PatchProxyResult.class) {
         // A patch result that is not a Boolean fails here with ClassCastException, and a null one
         // is returned as null.
         disabled = (Boolean) patchResult;
      } else {
         disabled = DanmakuFeatureFlags.bottomSendOverride
               .resolve(SwitchConfigManager.getInstance().getBooleanValue("disableBottomSendDanmaku", false));
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "77");
      }
      return disabled;
   }
}
