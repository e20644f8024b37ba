/*
 * Bridge interface that exposes setClientLogAsync by that name. eventName is its bridge parameter,
 * and the outcome is reported through a ResultCallback.
 */
package zalnedex.bridge;

import android.app.Activity;

import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;
import bridge.Bridge;
import app.bridge6.ResultCallback;

public interface ClientLogBridge extends Bridge {

  @Override
  String getName();

  @BridgeMethod("setClientLogAsync")
  void setClientLogAsync(ZalnedexContext context, Activity activity, @BridgeParam String eventName, ResultCallback<Object> callback);
}
