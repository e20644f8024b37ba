/*
 * Returns the danmaku setting position as an Integer from the "optimizationDanmuSettingPosition"
 * experiment. A local override replaces it when OverrideProvider is enabled and the override holds
 * a non-null value. A hot patch can supply the value before either source is consulted.
 */
package app.danmaku.config;

import com.kwai.framework.abtest.AbTestManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import devsettings.DanmakuFeatureFlags;
import devsettings.OverrideProvider;
import kotlin.jvm.functions.Function0;

public final class DanmakuPositionProvider implements Function0 {
   public static final DanmakuPositionProvider instance = new DanmakuPositionProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the experiment
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "88");
      Integer position;
      if (patchResult != PatchProxyResult.class) {
         position = (Integer) patchResult;
      } else {
         OverrideProvider.Entry override = DanmakuFeatureFlags.settingPositionOverride;
         // The experiment value is read first and stands whenever overrides are off or the
         // override is null.
         Object value = AbTestManager.getValue("optimizationDanmuSettingPosition");
         // A local override replaces the experiment value when overrides are enabled
         if (OverrideProvider.enabled) {
            // The cast requires the settingPositionOverride entry to be an OverrideProvider at
            // runtime.
            Object overrideValue = ((OverrideProvider) override).getOverride();
            if (overrideValue != null) {
               value = overrideValue;
            }
         }
         // The chosen value must be an Integer or null; null passes through because the variable
         // is boxed.
         position = (Integer) value;
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "88");
      }
      return position;
   }
}
