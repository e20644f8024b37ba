package callbacks;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import faceverify.model.RealNameResult;
import json.JsonUtils;
import logging.BiometricLogger;

import org.json.JSONObject;

import verification.VerifyCallback;

/**
 * Answers a real-name verification bridge call: the page gets the RealNameResult as JSON under
 * its callback id, on success and on failure alike.
 */
public class FaceResultCallback implements VerifyCallback {
    public final WeakReference<YodaBaseWebView> webViewRef;
    public final String callbackId;
    public final WeakReference<Activity> activityRef;

    public FaceResultCallback(YodaBaseWebView webView, String callbackId, Activity activity) {
        this.webViewRef = new WeakReference<>(webView);
        this.callbackId = callbackId;
        this.activityRef = new WeakReference<>(activity);
    }

    public void onSuccess(@NonNull RealNameResult result, long duration) {
        BiometricLogger.log("FaceResultCallback onSuccess, duration " + duration);
        answer(result);
    }

    public void onFailure(int errorCode, @NonNull RealNameResult result, long duration) {
        BiometricLogger.log("FaceResultCallback onFailure " + errorCode + ", duration " + duration);
        answer(result);
    }

    private void answer(RealNameResult result) {
        final YodaBaseWebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        final String script = "typeof __yodaBridgeCallback__ === 'function' && __yodaBridgeCallback__("
                + JSONObject.quote(callbackId) + ", " + JSONObject.quote(JsonUtils.toJson(result)) + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
