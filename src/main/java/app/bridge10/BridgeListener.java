/*
 * Observer of bridge outcomes. The onBridgeSuccess and onBridgeError defaults forward their
 * arguments unchanged to the abstract onSuccess and onError, so an implementer needs only those
 * two but can override the bridge methods to intercept calls.
 */
package app.bridge10;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge13.BridgeContext2;

public interface BridgeListener {
  default void onBridgeSuccess(@NotNull BridgeContext2 context, @Nullable Object result) {
    onSuccess(context, result);
  }

  default void onBridgeError(@NotNull BridgeContext2 context, int code, @Nullable String errorMessage,
      @Nullable Bundle extraInfo) {
    onError(context, code, errorMessage, extraInfo);
  }

  void onSuccess(@NotNull BridgeContext2 context, @Nullable Object data);

  void onError(@NotNull BridgeContext2 context, int code, @Nullable String errorMessage, @Nullable Bundle data);
}
