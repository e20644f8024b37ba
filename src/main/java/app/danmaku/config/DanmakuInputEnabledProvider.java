/*
 * Decides whether danmaku input is enabled, starting from true. Without a patch, a publish
 * location of 5 keeps input enabled. Any other location makes the result the negation of the
 * bottom-send-disabled value, which can itself come from another patch check.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class DanmakuInputEnabledProvider implements Function0 {
   public static final DanmakuInputEnabledProvider instance = new DanmakuInputEnabledProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "75");
      // The true default is what the location-5 branch returns, since that branch sets nothing.
      boolean enabled = true;
      if (patchResult != PatchProxyResult.class) {
         enabled = (Boolean) patchResult;
      } else if (DanmakuPatchHost.instance.getPublishLocation() == 5) {
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "75");
      } else {
         Object patchedDisabled = PatchProxy.apply(null, DanmakuPatchHost.class, "20");
         // Example: bottomSendDisabled resolving to true gives false, and false gives true; a null
         // value fails on unboxing.
         enabled = !(Boolean) (patchedDisabled == PatchProxyResult.class
               ? DanmakuPatchHost.bottomSendDisabled.getValue() : patchedDisabled);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "75");
      }
      return enabled;
   }
}
