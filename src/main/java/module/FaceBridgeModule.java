package module;

import android.app.Activity;

import com.kwai.yoda.bridge.YodaBaseWebView;

import callbacks.CallbackReporter;

/** Optional extra bridge functions of the face recognition page, attached to its bridge. */
public interface FaceBridgeModule {
    void attachToBridge(YodaBaseWebView.JavascriptBridge bridge, Activity activity, CallbackReporter reporter);
}
