package invoker;

import app.jsbridge.JsCallable;

/**
 * Receives a script engine's calls into native code: a plain call names a namespace and a module,
 * a method-qualified call names a method as well.
 */
public interface NativeInvoker {
    Object invoke(String namespace, String module, JsCallable jsCallable);

    default Object invokeWithMethod(String namespace, String module, String method, JsCallable jsCallable) {
        return NativeInvokerDefaults.invokeWithMethod(this, namespace, module, method, jsCallable);
    }
}
