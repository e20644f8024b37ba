/*
 * Handler for native calls from script. It optionally traces the call, passes the script callback
 * through V8RefUtils.clearWeakRef, and forwards the function name, the JSON payload and a
 * JsFunctionHandle (or null) to the ViewNativeInvoker, returning that result.
 */
package obvanix;

import app.hybrid2.HybridView.ViewNativeInvoker;
import app.jsbridge.V8RefUtils;
import com.kuaishou.tachikoma.api.TachikomaContext;
import com.zalnedex.core.component.JsNativeInvoke;
import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.CalnoRo;

/**
 * Forwards a JS-to-native call to the invoker, wrapping the JS callback if present.
 */
public final class NativeCallbackInvoker implements JsNativeInvoke.Handler {

  private final TachikomaContext context;
  private final ViewNativeInvoker invoker;

  public NativeCallbackInvoker(TachikomaContext context, ViewNativeInvoker invoker) {
    this.context = context;
    this.invoker = invoker;
  }

  @Override
  public final Object invokeNative(String functionName, String jsonData, V8Function callback) {
    // Tracing only: logs the call and the raw JSON before anything is forwarded.
    if (DebugConfig.traceEnabled) {
      CalnoRo.traceLog(context.tag, "JSInvokeNative: functionName = " + functionName + ", jsonData = " + jsonData);
      if (callback != null) {
        // The callback is named after the native function so that it can be told apart in traces;
        // this happens only when tracing is on and a callback exists.
        callback.setFunctionName("JSInvokeNative_" + functionName + "_callback");
      }
    }
    // When clearWeakRef returns null, the invoker receives null instead of a handle.
    JsValueRef clearWeakRef = V8RefUtils.clearWeakRef(callback, context);
    return invoker.invoke(
        functionName,
        jsonData,
        clearWeakRef == null ? null : new JsFunctionHandle(context, clearWeakRef, functionName));
  }
}
