/*
 * Receives the outcome of a call: a result on success, or an int code and a message on error.
 */
package jsbridge;

public interface JsCallback {

  void onSuccess(Object result);

  void onError(int code, String message);
}
