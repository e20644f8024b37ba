/*
 * Wraps a ResultCallback so that each bridge result, unless a patch takes the call, is first
 * reported to the global callback listener from BridgeCenter's config and then passed to the
 * wrapped callback. The listener receives the BridgeContext2 this wrapper was built with, along
 * with the result or error. Failures while looking up or notifying the listener go to
 * BridgeExceptionHandler and do not stop the result reaching the wrapped callback.
 */
package app.bridge10;

import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge6.ResultCallback;

import app.bridge13.BridgeContext2;

import app.config16.Config;

import bridge.exception.BridgeExceptionHandler;

public final class BridgeCallback<T> implements ResultCallback<T> {
  @NotNull
  public final BridgeContext2 bridgeContext;

  @NotNull
  public final ResultCallback<T> callback;

  public BridgeCallback(@NotNull BridgeContext2 bridgeContext, @NotNull ResultCallback<T> callback) {
    this.bridgeContext = bridgeContext;
    this.callback = callback;
  }

  @Override
  public void onSuccess(@Nullable T result) {
    // A true return means a patch handled the call, and then neither the listener nor the wrapped
    // callback is invoked.
    if (PatchProxy.applyVoidOneRefs(result, this, BridgeCallback.class, "1")) {
      return;
    }

    // Either the config or the listener may be null, and either one skips notification. Any
    // Exception thrown here goes to the exception handler so that the forward below still runs.
    try {
      Config config = BridgeCenter.instance.getConfig();
      if (config != null) {
        BridgeListener callbackListener = config.getCallbackListener();
        if (callbackListener != null) {
          BridgeContext2 bridgeContext = this.bridgeContext;
          callbackListener.onBridgeSuccess(bridgeContext, result);
        }
      }
    }
    catch (Exception e) {
      BridgeExceptionHandler.instance.handleException(e);
    }
    // This runs after the listener, so the listener sees the result before the caller does.
    this.callback.onSuccess(result);
  }

  @Override
  public void onError(int code, @Nullable String errorMessage, @Nullable Bundle extraInfo) {
    if (PatchProxy.applyVoidIntObjectObject(BridgeCallback.class, "2", this, code, errorMessage, extraInfo)) {
      return;
    }

    try {
      Config config = BridgeCenter.instance.getConfig();
      if (config != null) {
        BridgeListener callbackListener = config.getCallbackListener();
        if (callbackListener != null) {
          BridgeContext2 bridgeContext = this.bridgeContext;
          callbackListener.onBridgeError(bridgeContext, code, errorMessage, extraInfo);
        }
      }
    }
    catch (Exception e) {
      BridgeExceptionHandler.instance.handleException(e);
    }
    // The same code, message and extras are forwarded whether or not notification failed.
    this.callback.onError(code, errorMessage, extraInfo);
  }

}
