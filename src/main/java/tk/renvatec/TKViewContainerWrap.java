/*
 * Adapts a TKViewContainer to HybridView, forwarding view calls and keeping at most one JsCallable
 * from invokeNative so it can be destroyed later.
 */
package tk.renvatec;

import android.widget.FrameLayout;

import com.kuaishou.tachikoma.api.TKViewContainer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import app.hybrid2.HybridView;
import app.jsbridge.JsCallable;

public class TKViewContainerWrap implements HybridView {
  public TKViewContainer view;
  /**
   * The most recent callable passed to invokeNative, destroyed on the next call or on close.
   */
  public JsCallable lastRuntime;

  @Override public FrameLayout getView() {
    return view;
  }

  @Override
  public void close() {
    if (PatchProxy.applyVoid(this, TKViewContainerWrap.class, "5")) {
      return;
    }
    Log.g("TKViewContainerWrap", "close: " + this);
    view.close();

    // Cleared after destroy, so a second close does not destroy the same callable again.
    if (lastRuntime != null) {
      lastRuntime.destroy();
      lastRuntime = null;
    }
  }

  @Override public void setData(Object... params) {
    if (PatchProxy.applyVoidOneRefs(params, this, TKViewContainerWrap.class, "2")) {
      return;
    }
    view.setData(params);
  }

  @Override public void setIJS2NativeInvoker(ViewNativeInvoker viewNativeInvoker) {
    if (PatchProxy.applyVoidOneRefs(viewNativeInvoker, this, TKViewContainerWrap.class, "3")) {
      return;
    }
    view.setIJS2NativeInvoker(viewNativeInvoker);
  }

  @Override public HybridView getContainer() {
    return this;
  }

  /**
   * When a patch handles construction, view is left null.
   */
  public TKViewContainerWrap(TKViewContainer view) {
    if (PatchProxy.applyVoidOneRefs(view, this, TKViewContainerWrap.class, "1")) {
      return;
    }
    this.view = view;
    Log.g("TKViewContainerWrap", "TKViewContainerWrap: " + view + ", " + this);
  }

  @Override public Object invokeNative(String namespace, String module, JsCallable jsCallable) {
    Object result = PatchProxy.applyThreeRefs(namespace, module, jsCallable, this, TKViewContainerWrap.class, "4");
    if (result != PatchProxyResult.class) {
      return result;
    }
    // The previous callable is destroyed before the new one is stored, so calling with A and then
    // with B destroys A and keeps B.
    if (lastRuntime != null) {
      lastRuntime.destroy();
    }
    lastRuntime = jsCallable;
    return view.invokeNative(namespace, module, jsCallable);
  }
}
