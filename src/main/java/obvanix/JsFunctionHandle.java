package obvanix;

import app.jsbridge.JsCallable;
import app.jsbridge.ResultCallback;
import com.kuaishou.tachikoma.api.TachikomaContext;
import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Function;

/**
 * The script callback of one JS-to-native call, held strongly until destroyed: native code calls it back with
 * its results.
 */
public final class JsFunctionHandle implements JsCallable {

  private final TachikomaContext context;
  private final String functionName;
  private JsValueRef ref;

  public JsFunctionHandle(TachikomaContext context, JsValueRef ref, String functionName) {
    this.context = context;
    this.ref = ref;
    this.functionName = functionName;
  }

  @Override
  public Object call(Object... params) {
    V8Function function = function();
    return function == null ? null : function.call(null, params);
  }

  @Override
  public void callWithCallback(ResultCallback callback, Object... params) {
    try {
      Object result = call(params);
      if (callback != null) {
        callback.onSuccess(result);
      }
    } catch (RuntimeException e) {
      if (callback == null) {
        throw e;
      }
      callback.onError(e);
    }
  }

  @Override
  public void destroy() {
    V8Function function = function();
    if (function != null) {
      function.release();
    }
    ref = null;
  }

  private V8Function function() {
    Object value = ref == null ? null : ref.get();
    return value instanceof V8Function && !((V8Function) value).isReleased() ? (V8Function) value : null;
  }
}
