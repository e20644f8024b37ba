/*
 * Given a ConfigSource, returns the "videoDanmakuConfigInfo" DanmakuConfigInfo read from that
 * source, unless a hot patch keyed on the same source returns one first.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import danmakubase.ConfigSource;
import kotlin.jvm.functions.Function1;
import model.DanmakuConfigInfo;

public final class VideoDanmakuConfigProvider implements Function1 {
   public static final VideoDanmakuConfigProvider instance = new VideoDanmakuConfigProvider();

   @Override
   public final Object invoke(Object o) {
      // The cast throws ClassCastException for a non-ConfigSource argument; a null argument passes
      // the cast and then fails at getConfig unless a patch returns first.
      ConfigSource source = (ConfigSource) o;
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead of the config source
      Object patchResult = PatchProxy.applyOneRefsWithListener(source, null, DanmakuPatchHost.class, "60");
      DanmakuConfigInfo configInfo;
      if (patchResult != PatchProxyResult.class) {
         configInfo = (DanmakuConfigInfo) patchResult;
      } else {
         ConfigSource sharedSource = ConfigSource.instance;
         // null is passed as the default, so callers must accept a null config.
         configInfo = source.getConfig("videoDanmakuConfigInfo", DanmakuConfigInfo.class, null, false);
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "60");
      }
      return configInfo;
   }
}
