/*
 * Decides whether the danmaku drawing cache pool is enabled. Unless a patch answers, the local
 * KEY_ENABLE_DANMAKU_DRAWING_CACHE_POOL flag turns it on outright. Otherwise the
 * enableDrawingCachePool field of the "danmakuSDKCachePoolOptimize" CachePoolConfig decides.
 * ObjectPoolEnabledProvider reads the same config entry for its own field.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import devsettings.DanmakuFeatureFlags;
import kotlin.jvm.functions.Function0;
import model.CachePoolConfig;

public final class DrawingCachePoolEnabledProvider implements Function0 {
   public static final DrawingCachePoolEnabledProvider instance = new DrawingCachePoolEnabledProvider();

   @Override
   public final Object invoke() {
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the switch config
      Object patchResult = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "96");
      boolean booleanValue;
      if (patchResult != PatchProxyResult.class) {
         booleanValue = (Boolean) patchResult;
      } else {
         // The local switch forces the pool on; otherwise the remote config decides
         if (!DanmakuFeatureFlags.isEnabled("KEY_ENABLE_DANMAKU_DRAWING_CACHE_POOL")) {
            CachePoolConfig poolConfig = SwitchConfigManager.getInstance()
                  .getValue("danmakuSDKCachePoolOptimize", CachePoolConfig.class, null);
            // A null config gives false without touching the field; otherwise the field is
            // returned as is, so a config with enableDrawingCachePool true gives true.
            booleanValue = poolConfig != null && poolConfig.enableDrawingCachePool;
         } else {
            booleanValue = true;
         }
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "96");
      }
      return booleanValue;
   }
}
