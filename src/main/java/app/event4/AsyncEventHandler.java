/*
 * Rate-limits asynchronous work for engine events per channel and starts it. handle compares the
 * channel's last request time, kept in the shared EngineEventRegistry.timestamps map, against an
 * interval from KgiConfig. If the request is allowed, it records the current server time and asks
 * the subclass for an RxJava source through createSource. Without a source, createResult supplies
 * the result directly. With one, the source is subscribed with a timeout and handle returns the
 * shared empty ChannelResult.
 */
package app.event4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.config15.KgiConfig;
import app.engine.event.CompletionReporter;
import app.engine.event.EngineEventRegistry;
import app.engine.event.ErrorReporter;
import app.engine.event.EventResultSetter;
import app.ntp.sync.ServerTime;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public abstract class AsyncEventHandler<EngineEvent extends EngineResultEvent<?>, AsyncResponse> extends EventHandler<EngineEvent> {

  public AsyncEventHandler(@NotNull Class<EngineEvent> engineEventType) {
    super(engineEventType);
  }

  /**
   * Returning null skips the subscription; handle then calls createResult with a null response.
   */
  @Nullable
  public abstract Observable<AsyncResponse> createSource(@NotNull EngineEvent engineEvent);

  @Nullable
  public abstract ChannelResult<?, ?> createResult(@NotNull EngineEvent engineEvent, @Nullable AsyncResponse asyncResponse);

  @Override
  @Nullable
  public TransferResult<?> handle(@NotNull EngineEvent engineEvent) {
    ChannelResult apply;
    // Any PatchProxy value other than PatchProxyResult.class replaces everything below as the
    // result.
    Object proxyResult = PatchProxy.applyOneRefs(engineEvent, this, AsyncEventHandler.class, "1");
    if (proxyResult != PatchProxyResult.class) {
      apply = (ChannelResult) proxyResult;
    } else {
      Intrinsics.checkNotNullParameter(engineEvent, "engineEvent");
      EngineEventRegistry engineEventRegistry = EngineEventRegistry.INSTANCE;
      Objects.requireNonNull(engineEventRegistry);
      Object registryResult = PatchProxy.applyTwoRefs(this, engineEvent, engineEventRegistry, EngineEventRegistry.class, "7");
      if (registryResult != PatchProxyResult.class) {
        apply = (ChannelResult) registryResult;
      } else {
        Intrinsics.checkNotNullParameter(this, "asyncEventDelegate");
        Intrinsics.checkNotNullParameter(engineEvent, "engineEvent");
        int channelId = engineEvent.channelId;
        // Uses long arithmetic: an interval of 5 gives 5000 ms, which serves as both the throttle
        // window and the source timeout.
        long timeoutMillis = KgiConfig.getConfig(channelId).intervalSecondRequestAsync * 1000L;
        Long lastRequestTime = EngineEventRegistry.timestamps.get(channelId);
        long currentServerTimeMillis = ServerTime.currentServerTimeMillis();
        // skip when the last request of this channel is still within the interval
        if (lastRequestTime != null && currentServerTimeMillis - lastRequestTime <= timeoutMillis) {
          // Example: last request at 10000, now 15000, window 5000 gives 5000 ≤ 5000, so the event
          // is dropped and null is returned.
          apply = null;
        } else {
          // The time is recorded before the source is built, so a null source or a failed
          // subscription still opens a new window.
          EngineEventRegistry.timestamps.put(engineEvent.channelId, Long.valueOf(currentServerTimeMillis));
          Observable<AsyncResponse> createSource = createSource(engineEvent);
          if (createSource == null) {
            apply = createResult(engineEvent, null);
          } else {
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            createSource.timeout(timeoutMillis, TimeUnit.MILLISECONDS).subscribe(new EventResultSetter(objectRef, this, engineEvent), new ErrorReporter(channelId, objectRef, currentServerTimeMillis), new CompletionReporter(objectRef, channelId, currentServerTimeMillis, engineEvent));
            apply = ChannelResult.companion.getEmpty();
          }
        }
      }
    }
    return apply;
  }
}
