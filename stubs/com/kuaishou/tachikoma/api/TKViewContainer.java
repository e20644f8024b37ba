// Stand-in for the Tachikoma engine's view container: a plain frame that passes native calls to its invoker;
// a script's JS-to-native calls reach the invoker through the app's NativeCallbackInvoker.
package com.kuaishou.tachikoma.api;

import android.content.Context;
import android.widget.FrameLayout;

import app.hybrid2.HybridView;
import app.jsbridge.JsCallable;
import com.zalnedex.core.component.JsNativeInvoke;
import obvanix.NativeCallbackInvoker;

public class TKViewContainer extends FrameLayout {
    public HybridView.ViewNativeInvoker invoker;
    // what the engine calls when the container's script calls native
    public JsNativeInvoke nativeInvoke;
    public Object[] data;

    public TKViewContainer(Context context) {
        super(context);
    }

    public void close() {
        removeAllViews();
        invoker = null;
        nativeInvoke = null;
    }

    public void setData(Object... params) {
        data = params;
    }

    public void setIJS2NativeInvoker(HybridView.ViewNativeInvoker viewNativeInvoker) {
        invoker = viewNativeInvoker;
        nativeInvoke = viewNativeInvoker == null ? null
                : new JsNativeInvoke(new NativeCallbackInvoker(TachikomaContext.getInstance(), viewNativeInvoker));
    }

    public Object invokeNative(String namespace, String module, JsCallable jsCallable) {
        return invoker != null ? invoker.invoke(namespace, module, jsCallable) : null;
    }
}
