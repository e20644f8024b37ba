/*
 * Contract for a view in a hybrid container: it exposes its FrameLayout and a close call, and
 * routes native invocation by operation and parameter through a settable ViewNativeInvoker.
 */
package app.hybrid2;

import android.widget.FrameLayout;

import app.jsbridge.JsCallable;

public interface HybridView {
    public static interface ViewNativeInvoker {
        Object invoke(String namespace, String event, JsCallable callback);
    }

    void close();

    HybridView getContainer();

    FrameLayout getView();

    Object invokeNative(String operation, String param, JsCallable callback);

    void setData(Object... objs);

    void setIJS2NativeInvoker(ViewNativeInvoker nativeInvoker);
}
