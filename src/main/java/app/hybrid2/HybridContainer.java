/*
 * Contract for a hybrid page container. It creates HybridView instances, loads plugins and reports
 * success or failure through a LoadCallback, attaches a BundleInfo page by URL, and routes native
 * calls through a ContainerNativeInvoker set by the host. Pause, onDestroy and the state,
 * attachment and visibility queries expose its lifecycle.
 */
package app.hybrid2;

import android.content.Context;

import app.jsbridge.BundleInfo;
import app.jsbridge.JsCallable;
import app.jsbridge.WebViewJsBridge;

import androidx.annotation.NonNull;

public interface HybridContainer {
    /**
     * Host-side hook that answers namespace and event calls, with or without a params string, and
     * can reply through a JsCallable.
     */
    public static interface ContainerNativeInvoker {
        Object invokeSync(String namespace, String event, JsCallable callback);

        Object invokeWithParams(String namespace, String event, String params, JsCallable callback);
    }

    public static interface LoadCallback {
        void failed(Throwable error);

        void success();
    }

    Object callNative(String namespace, String event, String params);

    HybridView createView(Context context, String url, Object... params);

    int getState();

    boolean isAttached();

    boolean isVisible();

    void loadPlugin(String name, String version, String localPath, LoadCallback callback);

    void onDestroy();

    void pause();

    void setEventListener(@NonNull WebViewJsBridge callback);

    void setInvoker(@NonNull ContainerNativeInvoker invoker);

    void attachPage(BundleInfo webBundle, String url);

    void setUrl(String url);
}
