/*
 * Static entry points that take a JsCallback together with either a success result or an error
 * code and message.
 */
package jsbridge;

public final class JsCallbackUtils {

  public static void reportSuccess(JsCallback callback, Object result) {
  }

  public static void reportError(JsCallback callback, int code, String message) {
  }
}
