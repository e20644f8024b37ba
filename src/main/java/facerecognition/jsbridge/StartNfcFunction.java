/*
 * Starts NFC verification for the page. After checking for a listener and non-empty params, it
 * begins the reporter and hands the activity, web view and params to the listener along with a
 * StartNfcCallback. That callback answers the page and reports the outcome when the listener
 * delivers a result.
 */
package facerecognition.jsbridge;

import android.app.Activity;
import android.text.TextUtils;

import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import bridge.BaseBridgeHandler;
import callbacks.CallbackReporter;
import logging.BiometricLogger;
import recognition.FaceRecognitionListener;

public class StartNfcFunction extends BaseBridgeHandler {

  public WeakReference<Activity> activityRef;
  public FaceRecognitionListener listener;
  public CallbackReporter callback;

  public long startTime;

  @Override
  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public StartNfcFunction(Activity activity, YodaBaseWebView webView, FaceRecognitionListener listener, CallbackReporter callback) {
    activityRef = new WeakReference<Activity>(activity);
    this.listener = listener;
    this.callback = callback;
  }

  @Override
  public void handle(YodaBaseWebView webView, String namespace, String apiName, String params,
                     String callbackId) {
    if (listener == null) {
      BiometricLogger.log("StartNFCFunction return, mOnFaceRecognitionListener == null");
      return;
    }
    if (TextUtils.isEmpty(params)) {
      BiometricLogger.log("StartNFCFunction return, params == null");
      return;
    }
    BiometricLogger.log("StartNFCFunction begin ");
    callback.begin();
    // The activity comes from a weak reference and is null once it has been collected; it is
    // passed on as it is.
    listener.startNfcVerify(activityRef.get(), webView, params, new StartNfcCallback(this, webView, callbackId));
  }
}
