/*
 * Maps a ConfigSource to a DanmakuConfigInfo through a chain of patch checks and a fallback. The
 * first patch check, keyed on the source, can replace the whole result. Otherwise the value comes
 * from a second patch check or from DanmakuPatchHost's danmakuConfigInfoDelegate. If that read
 * throws, the failure is logged and the result comes from a third patch check or from
 * defaultDanmakuConfigInfo.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.danmaku2.DanmakuLogger;
import danmakubase.ConfigSource;
import kotlin.jvm.functions.Function1;
import model.DanmakuConfigInfo;

public final class DanmakuConfigInfoProvider implements Function1 {
   public static final DanmakuConfigInfoProvider instance = new DanmakuConfigInfoProvider();

   @Override
   public final Object invoke(Object o) {
      ConfigSource source = (ConfigSource) o;
      DanmakuPatchHost host = DanmakuPatchHost.instance;
      // A hot patch may supply the value instead
      Object patchResult = PatchProxy.applyOneRefsWithListener(source, null, DanmakuPatchHost.class, "62");
      DanmakuConfigInfo configInfo;
      if (patchResult != PatchProxyResult.class) {
         configInfo = (DanmakuConfigInfo) patchResult;
      } else {
         try {
            DanmakuPatchHost patchHost = DanmakuPatchHost.instance;
            Object patchedInfo = PatchProxy.apply(patchHost, DanmakuPatchHost.class, "4");
            // Same sentinel test as above: a non-sentinel patch result wins, otherwise the
            // delegate's getValue supplies the config.
            configInfo = patchedInfo != PatchProxyResult.class
                  ? (DanmakuConfigInfo) patchedInfo
                  : DanmakuPatchHost.danmakuConfigInfoDelegate.getValue(patchHost, DanmakuPatchHost.$$delegatedProperties[0]);
         } catch (Throwable e) {
            // Reading the config failed: log it and fall back to the default config
            DanmakuLogger logger = DanmakuLogger.instance;
            // Example: an exception with message "timeout" logs "Lazy Throwable:
            // danmakuConfigInfo. timeout"; a null message logs the prefix followed by nothing.
            StringBuilder builder = new StringBuilder().append("Lazy Throwable: danmakuConfigInfo. ");
            String message = e.getMessage();
            logger.log(builder.append(message == null ? "" : message).toString());
            Object patchedDefault = PatchProxy.apply(null, DanmakuPatchHost.class, "5");
            configInfo = (DanmakuConfigInfo) (patchedDefault == PatchProxyResult.class
                  ? DanmakuPatchHost.defaultDanmakuConfigInfo.getValue() : patchedDefault);
         }
         // Reached after either the try or the catch path, so exit is reported whether or not the
         // delegate read failed.
         PatchProxy.onMethodExit(DanmakuPatchHost.class, "62");
      }
      return configInfo;
   }
}
