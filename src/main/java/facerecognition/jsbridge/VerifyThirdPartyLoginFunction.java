/*
 * Passes a third-party login verification request from the page to the face recognition listener.
 * handle requires a listener, non-empty params and a non-empty callback id, then begins the
 * reporter. It gives the listener an anonymous callback that answers the page with the listener's
 * params on success or an ErrorResult on failure, then reports 1 or the error code.
 */
package facerecognition.jsbridge;

import android.app.Activity;
import android.text.TextUtils;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import bridge.BaseBridgeHandler;
import callbacks.CallbackReporter;
import callbacks.ThirdPartyLoginCallback;
import logging.BiometricLogger;
import recognition.FaceRecognitionListener;
import faceverify.model.ErrorResult;

public class VerifyThirdPartyLoginFunction extends BaseBridgeHandler {
    public WeakReference<Activity> activityRef;
    public FaceRecognitionListener listener;
    public CallbackReporter callback;
    public long startTime;

    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public VerifyThirdPartyLoginFunction(Activity activity, YodaBaseWebView webView, FaceRecognitionListener listener, CallbackReporter callback) {
        activityRef = new WeakReference<Activity>(activity);
        this.listener = listener;
        this.callback = callback;
    }

  @Override
  public void handle(YodaBaseWebView webView, String namespace, String apiName, String params,
                     String callbackId) {
    if (listener == null) {
      BiometricLogger.log("VerifyThirdPartyLogin, mOnFaceRecognitionListener = null");
      return;
    }
    if (TextUtils.isEmpty(params)) {
      BiometricLogger.log("VerifyThirdPartyLogin, params has question");
      return;
    }

    // All three checks return before the reporter is begun, and none of them sends anything back
    // to the page.
    if (TextUtils.isEmpty(callbackId)) {
      BiometricLogger.log("VerifyThirdPartyLogin, callbackId has question");
      return;
    }

    callback.begin();
    // The callback captures the web view and callback id directly, so the web view stays strongly
    // reachable until the callback is released.
    listener.verifyThirdPartyLogin(activityRef.get(), webView, params, new ThirdPartyLoginCallback() {
      @Override
      public void onSuccess(Object callbackParams) {
        BiometricLogger.log("VerifyThirdPartyLogin, onVerifyThirdPartyLoginSuccess: callbackParams = " + callbackParams);
        BridgeCallbackHelper.evaluateCallback(webView, callbackId, callbackParams);
        callback.report("Kwai.verifyThirdPartyLogin",String.valueOf(1));
      }

      @Override
      public void onFailure(int errorCode, @NonNull String message) {
        BiometricLogger.log("VerifyThirdPartyLogin, onVerifyThirdPartyLoginFail:  errorCode = " + errorCode + ", msg = " + message);
        // The error code and message reach the page as an ErrorResult through the normal callback
        // path.
        ErrorResult errorResult = new ErrorResult(errorCode, message);
        BridgeCallbackHelper.evaluateCallback(webView, callbackId, errorResult);
        callback.report("Kwai.verifyThirdPartyLogin",String.valueOf(errorCode));
      }
    });
  }
}
