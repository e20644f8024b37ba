/*
 * Passes a certification video upload request from the page to the face recognition listener.
 * handle requires a listener, non-empty params and a non-empty callback id, then begins the
 * reporter. It gives the listener an anonymous callback that answers the page with either the
 * listener's own params or an ErrorResult, and reports 1 or the error code.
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
import callbacks.CertVideoUploadCallback;
import logging.BiometricLogger;
import recognition.FaceRecognitionListener;
import faceverify.model.ErrorResult;

public class UploadCertVideoFunction extends BaseBridgeHandler {

  public WeakReference<Activity> activityRef;
  public FaceRecognitionListener listener;
  public CallbackReporter callback;
  public long startTime;

  @Override
  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public UploadCertVideoFunction(Activity activity, YodaBaseWebView webView, FaceRecognitionListener listener, CallbackReporter callback) {
    activityRef = new WeakReference<Activity>(activity);
    this.listener = listener;
    this.callback = callback;
  }

  @Override
  public void handle(YodaBaseWebView webView, String namespace, String apiName, String params,
                     String callbackId) {
    if (listener == null) {
      BiometricLogger.log("UploadCertVideoFunction, mOnFaceRecognitionListener = null");
      return;
    }
    if (TextUtils.isEmpty(params)) {
      BiometricLogger.log("UploadCertVideoFunction, params has question");
      return;
    }
    // Without a callback id there is nowhere to deliver the result, so the call stops here; all
    // three checks return before the reporter is begun.
    if (TextUtils.isEmpty(callbackId)) {
      BiometricLogger.log("UploadCertVideoFunction, callbackId has question");
      return;
    }
    // The callback holds the web view only weakly, so a pending upload does not keep it alive.
    // Once the web view is collected, get returns null, and evaluateCallback receives that null.
    final WeakReference<YodaBaseWebView> webViewRef = new WeakReference<>(webView);
    callback.begin();
    listener.uploadCertVideo(activityRef.get(), webViewRef.get(), params, new CertVideoUploadCallback() {
      @Override
      public void onSuccess(Object callbackParams) {
        BiometricLogger.log("UploadCertVideoFunction, onUploadCertVideoSuccess: callbackParams = " + callbackParams);
        BridgeCallbackHelper.evaluateCallback(webViewRef.get(), callbackId, callbackParams);
        callback.report("Kwai.uploadCertVideo",String.valueOf(1));
      }

      @Override
      public void onFailure(int errorCode, @NonNull String message) {
        BiometricLogger.log("UploadCertVideoFunction, onUploadCertVideoFail:  errorCode = " + errorCode + ", msg = " + message);
        // Failures reach the page through the normal callback path, wrapped in an ErrorResult,
        // rather than through an error callback.
        ErrorResult errorResult = new ErrorResult(errorCode, message);
        BridgeCallbackHelper.evaluateCallback(webViewRef.get(), callbackId, errorResult);
        callback.report("Kwai.uploadCertVideo",String.valueOf(errorCode));
      }
    });
  }
}
