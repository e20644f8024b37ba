/*
 * Reports whether the current user has more followers than the "profileFansCountThreshold" switch
 * value, which defaults to 10000, unless a hot patch answers first.
 */
package app.danmaku.config;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

public final class FansCountThresholdProvider implements Function0 {
   public static final FansCountThresholdProvider instance = new FansCountThresholdProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "68");
      boolean booleanValue;
      if (patchResult != PatchProxyResult.class) {
         booleanValue = (Boolean) patchResult;
      } else {
         // The comparison is strict: with the default threshold, 10000 followers gives false and
         // 10001 gives true.
         booleanValue = QCurrentUser.me().getFollowerCount()
               > SwitchConfigManager.getInstance().getIntValue("profileFansCountThreshold", 10000);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "68");
      }
      return booleanValue;
   }
}
