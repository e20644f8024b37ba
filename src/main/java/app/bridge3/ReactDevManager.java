/*
 * Contract for a React Native developer-support manager that also handles native module call
 * exceptions through the interface it extends. Its methods create and destroy views, show and hide
 * the red box, loading view and messages, download files and fetch remote bundles with HTTP
 * headers, and report the bundle, source and source map URLs. It also covers the element
 * inspector, debug toggles such as remote JS debugging, hot reloading and reload on change, and
 * calls or events sent into JavaScript. A React context is handed in through setReactContext and
 * onNewReactContext, and stack traces can be reshaped by a registered StackTransformer.
 */
package app.bridge3;

import android.view.View;

import com.facebook.react.bridge.NativeModuleCallExceptionHandler;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;

import java.io.File;

import inspector.KrnDynamicHostView;
import nsr.bridge.NsrDownloadCallback;
import okhttp3.Headers;

public interface ReactDevManager extends NativeModuleCallExceptionHandler {
    View createView(String name);

    void destroyRootView(View view);

    void downloadFile(String url, String path, Headers headers);

    void dismissRedBox();

    void emitRemoteEvent(String name, ReadableArray args, int id);

    /**
     * Returns nothing, so the outcome reaches the caller only through the NsrDownloadCallback.
     */
    void fetchRemoteBundle(String url, Headers headers, NsrDownloadCallback callback);

    String getBundleUrl();

    String getDebugServerHost();

    KrnDynamicHostView getInspector();

    String getPackageName();

    String getSourceMapUrl();

    String getSourceUrl();

    StackFrameInfo[] getStackFrames();

    void hideLoadingView();

    void hideRedBox();

    boolean isInspectorEnabled();

    boolean isPackagerRunning();

    void logErrorMessage(String message, Throwable throwable);

    void onNewReactContext(ReactContext reactContext);

    File resolveBundleFile(String name, File file);

    void setReactContext(ReactContext reactContext);

    void setStackTransformer(StackTransformer stackTransformer);

    void setVisibilityListener(VisibilityListener visibilityListener);

    void showDevOptionsDialog();

    void showError(String message);

    void showMessage(String message);

    void stopPolling();

    void toggleElementInspector();

    void updateLoadProgress(String name, BridgeConfigMapImpl bridgeConfigMapImpl);

    void setSupportEnabled(boolean enabled);

    void setRemoteJsDebug(boolean remoteJsDebug);

    void setHotModuleReloadingEnabled(boolean enabled);

    void setReloadOnChange(boolean reload);

    void reloadJs();

    void callJsFunction(String moduleName, ReadableArray args, int callbackId);
}
