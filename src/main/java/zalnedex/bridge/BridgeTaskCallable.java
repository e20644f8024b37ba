/*
 * Callable that records one client-log event. It passes the app-wide context, the activity, the
 * event name and an enabled flag to ClientLogBridgeImpl's shared clientLogger, then returns an
 * empty OfflineResponse. SuccessConsumer expects that response type.
 */
package zalnedex.bridge;

import android.app.Activity;

import com.kuaishou.commercial.tach.bridge.jsinterface.ClientLogBridgeImpl;
import app.velvara.AppEnvironment;
import eventsource.EventSource;
import response.OfflineResponse;

import java.util.concurrent.Callable;

public final class BridgeTaskCallable implements Callable {

  public final ZalnedexContext bridgeContext;
  public final Activity activity;
  public final String eventName;

  public BridgeTaskCallable(ZalnedexContext context, Activity activity, String eventName) {
    bridgeContext = context;
    this.activity = activity;
    this.eventName = eventName;
  }

  /**
   * Reads the three final fields into locals, computes the flag, logs, and only then builds the
   * result. It takes no input beyond its constructor arguments.
   */
  @Override // java.util.concurrent.Callable
  public final Object call() {
    OfflineResponse result;
    ZalnedexContext zalnedexContext = bridgeContext;
    Activity activity = this.activity;
    String eventName = this.eventName;
    // True only when the context is also an EventSource that reports enabled; a plain
    // ZalnedexContext gives false.
    boolean enabled = (zalnedexContext instanceof EventSource) && ((EventSource) zalnedexContext).isEnabled();
    // Uses the context from AppEnvironment, not the one held by bridgeContext.
    ClientLogBridgeImpl.clientLogger.setClientLog(AppEnvironment.getInstance().getContext(), activity, eventName, enabled);
    // A new empty OfflineResponse is returned on every call; any exception from the logger
    // propagates out of call instead.
    result = new OfflineResponse();
    return result;
  }
}
