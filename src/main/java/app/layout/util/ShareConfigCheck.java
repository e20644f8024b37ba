/*
 * Decides whether a share configuration flag is intercepted for a given parameter. Only types 1
 * and 2 are checked: first against the configuration's own shareInterceptor, then against
 * ShareSdk's global defaultConsumer. A PatchProxy override, when present, replaces the whole
 * decision.
 */
package app.layout.util;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function3;

import share.panel.ShareConfiguration;
import share.panel.ShareSdk;

import kotlin.jvm.internal.Intrinsics;

public final class ShareConfigCheck {
  public static final boolean checkConfigFlag(@NotNull ShareConfiguration conf, @NotNull String param, int type) {
    Object result = PatchProxy.applyObjectObjectInt(ShareConfigCheck.class, "1", null, conf, param, type);
    if (result != PatchProxyResult.class) {
      return (Boolean)result;
    } else {
      Intrinsics.checkNotNullParameter(conf, "conf");
      Intrinsics.checkNotNullParameter(param, "param");
      boolean matched = false;
      // Any other type returns false without calling either interceptor; for example, type 3 gives
      // false even if both interceptors would answer true.
      if (type == 1 || type == 2) {
        Function3 confInterceptor = conf.shareInterceptor;
        boolean globalMatched;
        if (confInterceptor != null) {
          // A true result from the configuration's interceptor returns at once, so the global one
          // is not called. A false result falls through to the global interceptor, whose answer
          // becomes the result; it counts as false when no global interceptor is set.
          Object intercepted = confInterceptor.invoke(conf, param, type);
          if (((Boolean)intercepted).booleanValue()) {
            return true;
          }
        }

        Objects.requireNonNull(ShareSdk.INSTANCE);
        Function3 globalInterceptor = ShareSdk.defaultConsumer;
        if (globalInterceptor != null) {
          Object intercepted = globalInterceptor.invoke(conf, param, type);
          globalMatched = ((Boolean)intercepted).booleanValue();
        } else {
          globalMatched = false;
        }

        matched = globalMatched;
      }

      return matched;
    }
  }
}
