/*
 * Adapts a JsBridge engine to the HybridContainer interface so callers can drive a script runtime
 * without knowing the engine type. Most calls forward to the engine field, and views the engine
 * creates are wrapped in TKViewContainerWrap. The runtime's locker backs pause, isAttached and
 * isVisible. Each method first offers its arguments to PatchProxy, then uses the patched result or
 * skips its body when a patch applies; setEventListener and loadPlugin also consult a second patch
 * point keyed on JsBridge.
 */
package tk.renvatec;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.CalnoRo;
import com.velbeno.utility.Log;

import androidx.annotation.NonNull;
import obvanix.DebugConfig;
import obvanix.JsBridge;
import obvanix.PageEventWrapper;
import app.bridge11.ResultCallback;
import app.hybrid2.HybridContainer;
import app.hybrid2.HybridView;
import invoker.NativeInvoker;
import invoker.NativeInvokerDefaults;
import app.jsbridge.BundleInfo;
import app.jsbridge.JsCallable;
import app.jsbridge.WebViewJsBridge;

import java.util.Objects;
import java.util.UUID;

public class TKContextWrap implements HybridContainer {
  /**
   * Set by the constructor; getState, pause, isAttached and isVisible check it for null, while the
   * other methods use it directly or through requireNonNull.
   */
  public JsBridge engine;

  @Override public int getState() {
    Object result = PatchProxy.apply(this, TKContextWrap.class, "13");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    if (engine == null) return 0;

    return engine.getState();
  }

  @Override public void pause() {
    if (PatchProxy.applyVoid(this, TKContextWrap.class, "8")) {
      return;
    }
    // Each link is checked, so a missing engine, runtime or locker makes pause do nothing instead
    // of throwing.
    if (engine != null && engine.getRuntime() != null && engine.getRuntime().getLocker() != null) {
      engine.getRuntime().getLocker().release();
    }
  }

  @Override public void onDestroy() {
    if (PatchProxy.applyVoid(this, TKContextWrap.class, "12")) {
      return;
    }
    Log.g("TKContextWrap", "onDestroy: " + this);
    engine.destroy();
  }

  @Override public boolean isAttached() {
    Object result = PatchProxy.apply(this, TKContextWrap.class, "7");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    // The result comes from tryAcquire on the runtime's locker; without an engine, runtime or
    // locker it is false.
    if (engine != null && engine.getRuntime() != null && engine.getRuntime().getLocker() != null) {
      return engine.getRuntime().getLocker().tryAcquire();
    }
    return false;
  }

  @Override public boolean isVisible() {
    Object result = PatchProxy.apply(this, TKContextWrap.class, "6");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    if (engine != null && engine.getRuntime() != null && engine.getRuntime().getLocker() != null) {
      return engine.getRuntime().getLocker().hasLock();
    }
    return false;
  }

  @Override public void setUrl(String url) {
    if (PatchProxy.applyVoidOneRefs(url, this, TKContextWrap.class, "5")) {
      return;
    }
    engine.setUrl(url);
  }

  @Override public void setEventListener(@NonNull WebViewJsBridge eventListener) {
    if (PatchProxy.applyVoidOneRefs(eventListener, this, TKContextWrap.class, "3")) {
      return;
    }
    JsBridge bridge = engine;
    // Fails fast with NullPointerException when no engine is set.
    Objects.requireNonNull(bridge);
    // second patch point belongs to the bridge itself
    if (!PatchProxy.applyVoidOneRefs(eventListener, bridge, JsBridge.class, "7")) {
      // Unless the bridge-level patch handles it, the listener is wrapped together with the bridge
      // in a PageEventWrapper and stored on the bridge's context, replacing any earlier listener.
      bridge.context.eventListener = new PageEventWrapper(bridge, eventListener);
    }
  }

  @Override public void setInvoker(@NonNull ContainerNativeInvoker invoker) {
    if (PatchProxy.applyVoidOneRefs(invoker, this, TKContextWrap.class, "2")) {
      return;
    }
    // The engine receives an anonymous NativeInvoker whose invoke passes calls synchronously to
    // the container's invoker after its own patch check, while invokeWithMethod defers to
    // NativeInvokerDefaults.
    engine.setNativeInvoker(new NativeInvoker() {
      @Override public Object invoke(String namespace, String module, JsCallable jsCallable) {
        Object result = PatchProxy.applyThreeRefs(namespace, module, jsCallable, this, getClass(), "1");
        if (result != PatchProxyResult.class) {
          return result;
        }
        return invoker.invokeSync(namespace, module, jsCallable);
      }

      @Override public Object invokeWithMethod(String namespace, String module, String method, JsCallable jsCallable) {
        return NativeInvokerDefaults.invokeWithMethod(this, namespace, module, method, jsCallable);
      }
    });
  }

  public TKContextWrap(JsBridge engine) {
    // When a patch handles construction, engine is left null and nothing is logged.
    if (PatchProxy.applyVoidOneRefs(engine, this, TKContextWrap.class, "1")) {
      return;
    }
    this.engine = engine;
    Log.g("TKContextWrap", "TKContextWrap: " + engine + ", " + this);
  }

  @Override public void attachPage(BundleInfo bundle, String name) {
    if (PatchProxy.applyVoidTwoRefs(bundle, name, this, TKContextWrap.class, "4")) {
      return;
    }
    engine.attachPage(bundle, name);
  }

  @Override public Object callNative(String namespace, String module, String method) {
    Object result = PatchProxy.applyThreeRefs(namespace, module, method, this, TKContextWrap.class, "10");
    if (result != PatchProxyResult.class) {
      return result;
    }
    Log.g("TKContextWrap", "evaluateScriptWithReturn: scriptName " + module + " rootDir " + method);
    // The log labels module and method as scriptName and rootDir; the engine gets empty strings
    // and -1 for its first three arguments and a null callback, and its return value is passed
    // back.
    return engine.evaluateScript("", "", -1, namespace, module, method, null);
  }

  @Override public HybridView createView(Context context, String viewName, Object... params) {
    Object result = PatchProxy.applyThreeRefs(context, viewName, params, this, TKContextWrap.class, "11");
    if (result != PatchProxyResult.class) {
      return (HybridView) result;
    }
    return new TKViewContainerWrap(engine.createView(viewName, params));
  }

  @Override public void loadPlugin(String namespace, String module, String method, LoadCallback loadCallback) {
    if (PatchProxy.applyVoidFourRefs(namespace, module, method, loadCallback, this, TKContextWrap.class, "9")) {
      return;
    }
    JsBridge bridge = this.engine;
    // Adapts the caller's LoadCallback to the engine's ResultCallback; failures are logged with
    // the module name before being forwarded.
    ResultCallback callback = new ResultCallback() {
      @Override public void success() {
        if (PatchProxy.applyVoid(this, getClass(), "1")) {
          return;
        }
        loadCallback.success();
      }

      @Override public void failed(Throwable e) {
        if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "2")) {
          return;
        }
        Log.g("TKContextWrap", "evaluateScript: failed " + module + ", " + this);
        loadCallback.failed(e);
      }
    };
    Objects.requireNonNull(bridge);
    // second patch point belongs to the bridge itself
    if (!PatchProxy.applyVoidFourRefs(namespace, module, method, callback, bridge, JsBridge.class, "12")) {
      // With DebugConfig.enableTrace set, a trace tag built around a fresh random UUID is passed
      // as the first argument; otherwise an empty string is.
      bridge.evaluateScript(DebugConfig.enableTrace.booleanValue() ? CalnoRo.createTraceTag("", "", UUID.randomUUID().toString(), null, null) : "", "", -1, namespace, module, method, callback);
    }
  }
}
