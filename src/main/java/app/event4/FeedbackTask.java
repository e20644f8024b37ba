/*
 * A Runnable that dispatches a FeedbackEvent for the stored type and the event's channel id
 * through EngineEventDispatcher; BaseEngineEvent submits it to AsyncExecutor.
 */
package app.event4;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import app.engine.event.EngineEventDispatcher;
import feedback.FeedbackEvent;

public final class FeedbackTask implements Runnable {
  public final BaseEngineEvent event;
  public final String feedbackType;

  public FeedbackTask(String feedbackType, BaseEngineEvent event) {
    this.feedbackType = feedbackType;
    this.event = event;
  }

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, FeedbackTask.class, "1")) {
      return;
    }
    String feedbackType = this.feedbackType;
    BaseEngineEvent baseEngineEvent = this.event;
    int channelId = baseEngineEvent.channelId;
    Objects.requireNonNull(baseEngineEvent);
    // The third argument 0 matches the value that the channel-handler route in BaseEngineEvent
    // passes.
    EngineEventDispatcher.instance.dispatch(new FeedbackEvent(feedbackType, channelId, 0));
  }
}
