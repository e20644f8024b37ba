/*
 * Static hooks that invoke a JsCallable with a ResultCallback or release it.
 */
package app.jsbridge;

public final class JsCallableHelper {
    public static void invokeWithCallback(JsCallable jsCallable, ResultCallback resultCallback, Object... params) {
    }

    public static void release(JsCallable jsCallable) {
    }
}
