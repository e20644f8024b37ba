/*
 * Decides whether the danmaku object pool is enabled. Unless a patch answers, the local
 * KEY_ENABLE_DANMAKU_OBJECT_POOL flag turns it on outright. Otherwise the enableObjectPool field
 * of the "danmakuSDKCachePoolOptimize" CachePoolConfig decides. DrawingCachePoolEnabledProvider
 * reads the same entry for its drawing cache field.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import devsettings.DanmakuFeatureFlags;
import kotlin.jvm.functions.Function0;
import model.CachePoolConfig;

public final class ObjectPoolEnabledProvider implements Function0 {
   public static final ObjectPoolEnabledProvider instance = new ObjectPoolEnabledProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "95");
      boolean booleanValue;
      if (patchResult != PatchProxyResult.class) {
         booleanValue = (Boolean) patchResult;
      } else {
         // The local switch forces the pool on; otherwise the remote config decides
         if (!DanmakuFeatureFlags.isEnabled("KEY_ENABLE_DANMAKU_OBJECT_POOL")) {
            CachePoolConfig poolConfig = SwitchConfigManager.getInstance()
                  .getValue("danmakuSDKCachePoolOptimize", CachePoolConfig.class, null);
            // A null config gives false without touching the field; otherwise the field is
            // returned as is, so a config with enableObjectPool true gives true.
            booleanValue = poolConfig != null && poolConfig.enableObjectPool;
         } else {
            booleanValue = true;
         }
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "95");
      }
      return booleanValue;
   }
}
