/*
 * Declares a named bridge with one method, tagged "openAdWebView", that takes the calling Activity
 * and a non-null string and answers through a ResultCallback.
 */
package app.ad.bridge;

import android.app.Activity;

import bridge.Bridge;
import app.bridge6.ResultCallback;

import androidx.annotation.NonNull;

import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;

public interface AdWebBridge extends Bridge {
    @Override
    @NonNull
    String getName();

    @BridgeMethod("openAdWebView")
    void openAdWebView(Activity activity, @BridgeParam @NonNull String param, @NonNull ResultCallback<Object> callback);
}
