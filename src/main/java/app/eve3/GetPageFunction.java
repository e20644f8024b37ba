/*
 * Reads the page2 string from a URL package for RPN expressions under the name "getPage"; arg2 is
 * never used.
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

public final class GetPageFunction extends RpnFunction {
  public GetPageFunction() {
    super("getPage", 1);
  }

  @Override
  @NotNull
  public Object execute(@Nullable FunctionContext functionContext, @Nullable Object arg1, @Nullable Object arg2) {
    Object t = PatchProxy.applyThreeRefs(functionContext, arg1, arg2, this, GetPageFunction.class, "1");
    // As in the other PatchProxy checks, a result other than PatchProxyResult.class replaces the
    // body's result.
    if (t != PatchProxyResult.class) {
      return t;
    }
    if (arg1 instanceof ClientEvent.UrlPackage) {
      String page = ((ClientEvent.UrlPackage)arg1).page2;
      // A null page2 throws here instead of being returned.
      Intrinsics.checkNotNullExpressionValue(page, "a.page2");
      return page;
    } else {
      // A null arg1 also lands here, because instanceof is false for null.
      throw new IllegalArgumentException("getPage arg must be urlPackage".toString());
    }
  }
}
