/*
 * Static helpers for JsBridge handlers; `parseJsCall` turns a JSON string into an instance of
 * `clazz` using the shared GsonConfig instance.
 */
package jsbridge;

import android.text.TextUtils;

import app.data.gson.GsonConfig;

import com.google.gson.JsonSyntaxException;

import androidx.annotation.NonNull;

import logging.Logger;

public final class JsBridgeUtils {

  public static void detach(JsBridge bridge) {
  }

  public static Object parseJsCall(
      JsBridge bridge,
      String data,
      @NonNull Class clazz,
      JsCallback callback) {
    // Null or empty data returns null without touching the callback.
    if (TextUtils.isEmpty(data)) {
      return null;
    }
    try {
      return GsonConfig.GSON.fromJson(data, clazz);
    } catch (JsonSyntaxException e) {
      Logger.getInstance().log("BridgeHandler", "handleJsCall error: " + e);
      callback.onError(-1, e.getMessage());
      return null;
    }
  }
}
