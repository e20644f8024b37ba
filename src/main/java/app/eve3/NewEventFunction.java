/*
 * Creates empty eve events for RPN expressions under the function name "new". arg1 names the event
 * kind, and the matching protobuf builder's default message is wrapped in an EventWrapper. Four
 * names are recognised: EVEPageEvent, EVEPlayEvent, EVEShowEvent and EVEClickEvent. Any other
 * value ends in a RuntimeException.
 */
package app.eve3;

import com.google.protobuf.GeneratedMessageLite;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.proto.ClickEvent;
import com.kwai.sdk.eve.proto.PageEvent;
import com.kwai.sdk.eve.proto.PlayEvent;
import com.kwai.sdk.eve.proto.ShowEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import rpn.FunctionContext;
import rpn.RpnFunction;

public final class NewEventFunction extends RpnFunction {
  public NewEventFunction() {
    super("new", 1);
  }

  @Override
  @NotNull
  public Object execute(@Nullable FunctionContext functionContext, @Nullable Object arg1, @Nullable Object arg2) {
    Object t = PatchProxy.applyThreeRefs(functionContext, arg1, arg2, this, NewEventFunction.class, "1");
    if (t != PatchProxyResult.class) {
      return t;
    }
    // A non-String arg1, including null, becomes a null name, skips the switch and reaches the
    // throw below.
    String name = arg1 instanceof String ? (String) arg1 : null;
    if (name != null) {
      // Matching is exact and case sensitive, and every case returns, so no case falls through.
      switch (name) {
        case "EVEPageEvent":
          {
            // build() with nothing set gives a message whose fields all hold their defaults.
            GeneratedMessageLite build = PageEvent.newBuilder().build();
            Intrinsics.checkNotNullExpressionValue(build, "newBuilder().build()");
            return new EventWrapper(build);
          }
        case "EVEPlayEvent":
          {
            GeneratedMessageLite build = PlayEvent.newBuilder().build();
            Intrinsics.checkNotNullExpressionValue(build, "newBuilder().build()");
            return new EventWrapper(build);
          }
        case "EVEShowEvent":
          {
            GeneratedMessageLite build = ShowEvent.newBuilder().build();
            Intrinsics.checkNotNullExpressionValue(build, "newBuilder().build()");
            return new EventWrapper(build);
          }
        case "EVEClickEvent":
          {
            GeneratedMessageLite build = ClickEvent.newBuilder().build();
            Intrinsics.checkNotNullExpressionValue(build, "newBuilder().build()");
            return new EventWrapper(build);
          }
      }
    }
    // Example: "EVEFooEvent" gives "error event name for new instance : EVEFooEvent", and a null
    // name prints as "null".
    throw new RuntimeException(Intrinsics.stringPlus("error event name for new instance : ", name));
  }
}
