/*
 * Contract for a bridge object. It runs named features with string payloads, dispatches and sends
 * events, and follows pause, resume and destroy. It can also handle a feature through a callback
 * that finishes, cancels, reports params, sets six matrix values or emits custom events.
 */
package app.jsbridge2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JsBridge {
  boolean execute(@NotNull String feature, @NotNull String payload);

  void dispatchEvent(@NotNull String event, @NotNull String payload);

  void onPause();

  void onResume();

  void sendEvent(@Nullable String event, @NotNull Map<String, Object> data);

  boolean handleCallback(@NotNull String feature, @NotNull String payload, @NotNull BridgeCallback callback);

  void updateParams(@NotNull Map<String, Object> params);

  void onDestroy();

  interface BridgeCallback {
    void finish();

    @Nullable
    Map<String, Object> getParams();

    void setMatrix(double a, double b, double c, double d, double tx, double ty);

    void sendCustomEvent(@NotNull String event, double milliseconds, double a, double b, double c, double d, double tx, @NotNull Object... params);

    void cancel();
  }
}
