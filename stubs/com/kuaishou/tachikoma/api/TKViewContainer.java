// Stand-in for the Tachikoma engine's view container: a plain frame that passes native calls to its invoker.
package com.kuaishou.tachikoma.api;

import android.content.Context;
import android.widget.FrameLayout;

import app.hybrid2.HybridView;
import app.jsbridge.JsCallable;

public class TKViewContainer extends FrameLayout {
    public HybridView.ViewNativeInvoker invoker;
    public Object[] data;

    public TKViewContainer(Context context) {
        super(context);
    }

    public void close() {
        removeAllViews();
        invoker = null;
    }

    public void setData(Object... params) {
        data = params;
    }

    public void setIJS2NativeInvoker(HybridView.ViewNativeInvoker viewNativeInvoker) {
        invoker = viewNativeInvoker;
    }

    public Object invokeNative(String namespace, String module, JsCallable jsCallable) {
        return invoker != null ? invoker.invoke(namespace, module, jsCallable) : null;
    }
}
