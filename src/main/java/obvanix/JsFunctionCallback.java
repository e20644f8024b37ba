/*
 * Adapter that lets a JsCallable be registered as a V8 JavaCallback. Each V8 argument is unwrapped
 * to a Java value before the call, and the callable's result is returned unchanged.
 */
package obvanix;

import app.jsbridge.JsCallable;
import com.tkruntime.v8.JavaCallback;
import com.tkruntime.v8.V8Object;
import com.tkruntime.v8.utils.V8ObjectUtilsQuick;

/** Unwraps V8 arguments before passing them to the function. */
public final class JsFunctionCallback implements JavaCallback {

  private final JsCallable function;

  public JsFunctionCallback(JsCallable function) {
    this.function = function;
  }

  @Override
  public final Object invoke(V8Object receiver, Object[] params) {
    // A null or empty parameter list is passed through as it is, so the callable may receive null.
    if (params == null || params.length == 0) {
      return function.call(params);
    }

    // A new array holds the unwrapped values, and params itself is left untouched.
    Object[] handles = new Object[params.length];

    for (int x = 0; x < params.length; x++) {
      Object value = V8ObjectUtilsQuick.getValue(params[x]);
      handles[x] = value;
    }

    return function.call(handles);
  }
}
