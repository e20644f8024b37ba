/*
 * Posts a finished eve event from an RPN expression under the name "postEveEvent". It notifies
 * PageEventTracker, queues two scheduled actions on EveManagerWrapper's pending state, logs the
 * event and returns 0. Any argument other than an EventWrapper throws.
 */
package app.eve3;

import com.google.protobuf.GeneratedMessageLite;
import com.kuaishou.eve.kit.api.init.Op;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import eve.wrapper.EveManagerWrapper;
import eve.wrapper.PendingInstanceDelegate;
import eve.wrapper.ScheduledEventPost;
import eve.wrapper.ScheduledEventSend;
import event.EveLogger2;
import rpn.FunctionContext;
import rpn.RpnFunction;

public final class PostEveEventFunction extends RpnFunction {
  public PostEveEventFunction() {
    super("postEveEvent", 1);
  }

  @Override
  @NotNull
  public Object execute(@Nullable FunctionContext functionContext, @Nullable Object arg1, @Nullable Object arg2) {
    Object t = PatchProxy.applyThreeRefs(functionContext, arg1, arg2, this, PostEveEventFunction.class, "1");
    if (t != PatchProxyResult.class) {
      return t;
    }
    if (arg1 instanceof EventWrapper) {
      // The tracker sees the event before it is queued, and sees it even when PatchProxy takes
      // over the queueing step below.
      PageEventTracker.INSTANCE.onEventConverted(((EventWrapper) arg1).getEvent());
      EveManagerWrapper eveManager = EveManagerWrapper.INSTANCE;
      GeneratedMessageLite event = ((EventWrapper) arg1).getEvent();
      // Queue the event on the eve manager's pending actions
      if (!PatchProxy.applyVoidOneRefs(event, eveManager, EveManagerWrapper.class, "22")) {
        PendingInstanceDelegate pendingActions = EveManagerWrapper.state;
        // The post is queued under Op.POSITIVE with the name "save-feature-center-event", then the
        // send under Op.DISCARD_NOT_READY with an empty name, always in that order.
        pendingActions.execute(Op.POSITIVE, "save-feature-center-event", new ScheduledEventPost(event));
        pendingActions.execute(Op.DISCARD_NOT_READY, "", new ScheduledEventSend(event));
      }
      // The event is logged whether or not the queueing step ran.
      EveLogger2.INSTANCE.logInfo(Intrinsics.stringPlus(
          "LogEventConvertor directPostEveEvent : ", ((EventWrapper) arg1).getEvent()));
      return 0;
    } else {
      throw new IllegalArgumentException("postEveEvent arg must be eve event".toString());
    }
  }
}
