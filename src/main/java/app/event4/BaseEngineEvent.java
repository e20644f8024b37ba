/*
 * Base for engine events and results that carry a channel id and a typed engine result.
 * reportFeedback builds report parameters for a feedback type. It then sends a FeedbackEvent as a
 * message on the ChannelRegistry handler. When the gates refuse, it instead submits a FeedbackTask
 * to AsyncExecutor, which dispatches the event through EngineEventDispatcher.
 */
package app.event4;

import android.os.Handler;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.ntp.sync.ServerTime;
import channel.ChannelRegistry;
import channel.ChannelStateUpdater;
import channel.ChannelStatus;
import com.kwai.async.AsyncExecutor;
import feedback.FeedbackEvent;
import gate.TerminateGate;
import kgi.KgiLog;
import kgi.KgiReport;
import plugin.PlugVersion;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseEngineEvent<EngineResult> implements KgiEvent {
  /**
   * Volatile, so a write from one thread is seen by readers on other threads.
   */
  public volatile boolean cancelled;
  @JvmField
  public int channelId;
  @JvmField
  public EngineResult engineResult;

  public BaseEngineEvent(int channelId, EngineResult engineResult) {
    Class<BaseEngineEvent> cls = BaseEngineEvent.class;
    // The fields are set only when PatchProxy does not take over the constructor; otherwise they
    // keep their defaults of 0 and null.
    if (!PatchProxy.applyVoidIntObject(cls, "1", this, channelId, engineResult)) {
      this.channelId = channelId;
      this.engineResult = engineResult;
    }
  }

  public final void reportFeedback(@NotNull String type) {
    if (PatchProxy.applyVoidOneRefs(type, this, BaseEngineEvent.class, "2")) {
      return;
    }
    Intrinsics.checkNotNullParameter(type, "type");
    int channelId = this.channelId;
    int i2 = 0;
    if (!PatchProxy.applyVoidIntIntObject(KgiReport.class, "6", null, channelId, 0, type)) {
      Intrinsics.checkNotNullParameter(type, "type");
      ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
      elementPackage.action2 = "INTELLIGENCE_BUSINESS_FEEDBACK";
      // A failure while building the JSON is caught and logged as a warning, so the delivery steps
      // below still run.
      try {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("business", channelId);
        jsonObject.put("sub_channel", 0);
        jsonObject.put("feedback_type", type);
        jsonObject.put("feedback_time", ServerTime.currentServerTimeMillis());
        jsonObject.put("plug_version", PlugVersion.getVersion());
        elementPackage.params = jsonObject.toString();
      } catch (Throwable th) {
        KgiLog.logWarning$default("KgiReport#reportKgiFeedback : catch Throwable = " + th, false, 2, null);
      }
      Objects.requireNonNull(KgiReport.INSTANCE);
    }
    // feedback goes through the channel handler when both switches allow it
    boolean sendToChannel;
    // A value other than PatchProxyResult.class decides the route by itself and skips both gate
    // checks.
    Object gateResult = PatchProxy.apply(null, TerminateGate.class, "11");
    if (gateResult != PatchProxyResult.class) {
      sendToChannel = (Boolean) gateResult;
    } else if (TerminateGate.isEnabled()) {
      Object registryResult = PatchProxy.apply(null, ChannelRegistry.class, "13");
      sendToChannel = registryResult != PatchProxyResult.class ? (Boolean) registryResult : ChannelStatus.instance.isAvailable();
    } else {
      // With the terminate gate off, feedback never goes through the channel handler.
      sendToChannel = false;
    }
    if (sendToChannel) {
      Class<ChannelStateUpdater> cls = ChannelStateUpdater.class;
      int currentChannelId = this.channelId;
      if (!PatchProxy.applyVoidIntIntObject(cls, "9", null, currentChannelId, 0, type)) {
        Intrinsics.checkNotNullParameter(type, "feedbackType");
        Handler handler = ChannelRegistry.getHandler();
        // Message code 6 carries the channel id and a FeedbackEvent built from the type, the
        // channel id and 0.
        handler.sendMessage(ChannelStateUpdater.obtainMessage$default(handler, 6, currentChannelId, new FeedbackEvent(type, currentChannelId, i2), null, null, null, null, null, null, 504, null));
      }
    } else {
      // This is the fallback route; the task reads this event's channelId when it runs, not now.
      AsyncExecutor.submit(new FeedbackTask(type, this));
    }
  }

  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply(this, BaseEngineEvent.class, "6");
    // Example: channel 3 with result true gives {"channelId"=3,"engineResult"=true}.
    return apply != PatchProxyResult.class ? (String) apply : "{\"channelId\"=" + this.channelId + ",\"engineResult\"=" + this.engineResult + "}";
  }
}
