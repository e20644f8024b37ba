/*
 * Gives RPN expressions an element package's action2 string under the function name "getAction".
 * Only arg1 is read; arg2 is ignored.
 */
package app.eve3;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import rpn.FunctionContext;
import rpn.RpnFunction;

public final class GetActionFunction extends RpnFunction {
  public GetActionFunction() {
    super("getAction", 1);
  }

  @Override
  @NotNull
  public Object execute(@Nullable FunctionContext functionContext, @Nullable Object arg1, @Nullable Object arg2) {
    Object t = PatchProxy.applyThreeRefs(functionContext, arg1, arg2, this, GetActionFunction.class, "1");
    // Any value other than PatchProxyResult.class is returned as it is, and the body below is
    // skipped.
    if (t != PatchProxyResult.class) {
      return t;
    }
    if (arg1 instanceof ClientEvent.ElementPackage) {
      String action = ((ClientEvent.ElementPackage)arg1).action2;
      // A null action2 throws here instead of returning null, keeping the NotNull result.
      Intrinsics.checkNotNullExpressionValue(action, "a.action2");
      return action;
    } else {
      throw new IllegalArgumentException("getAction arg must be elementPackage".toString());
    }
  }
}
