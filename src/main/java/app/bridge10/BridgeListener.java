package app.bridge10;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge13.BridgeContext2;

public interface BridgeListener {
  void onBridgeSuccess(@NotNull BridgeContext2 context, @Nullable Object result);

  void onBridgeError(@NotNull BridgeContext2 context, int code, @Nullable String errorMessage,
      @Nullable Bundle extraInfo);
}
