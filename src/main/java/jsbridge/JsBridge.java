/*
 * Handler identified by a non-null key; it dispatches string data with a non-null JsCallback and
 * is torn down through `onDestroy`.
 */
package jsbridge;

import androidx.annotation.NonNull;

public interface JsBridge {

  @NonNull String getKey();

  void dispatch(String data, @NonNull JsCallback callback);

  <T> T dispatchTyped(String data, Class<T> clazz, @NonNull JsCallback callback);

  void onDestroy();
}
