/*
 * invokeNativeMethod ignores its invoker and arguments and returns null every time. The
 * constructor does nothing.
 */
package app.hybrid2;

import app.jsbridge.JsCallable;

public final class NativeInvokeUtil {
    public NativeInvokeUtil() {
    }

    public static Object invokeNativeMethod(HybridContainer.ContainerNativeInvoker invoker, String namespace, String event, String params, JsCallable callback) {
        return null;
    }
}
