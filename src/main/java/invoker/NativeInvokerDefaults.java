package invoker;

import app.jsbridge.JsCallable;

/** The default body of NativeInvoker's method-qualified call, for invokers that keep it. */
public final class NativeInvokerDefaults {
    private NativeInvokerDefaults() {
    }

    /** An invoker that handles no method-qualified calls answers them with null (nothing handled). */
    public static Object invokeWithMethod(NativeInvoker invoker, String namespace, String module, String method, JsCallable jsCallable) {
        return null;
    }
}
