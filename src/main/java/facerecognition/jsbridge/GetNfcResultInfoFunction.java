/*
 * Bridge handler that checks for a listener and non-empty params, marks the call as begun on the
 * reporter, and then registers a result callback with the face recognition listener as its NFC
 * start listener. The result comes back later through that callback, which holds this handler, the
 * web view and the callback id.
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

public class GetNfcResultInfoFunction extends BaseBridgeHandler {

  public WeakReference<Activity> activityRef;
  public FaceRecognitionListener listener;
  public CallbackReporter callback;

  public long startTime;

  @Override
  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public GetNfcResultInfoFunction(Activity activity, YodaBaseWebView webView, FaceRecognitionListener listener, CallbackReporter callback) {
    activityRef = new WeakReference<Activity>(activity);
    this.listener = listener;
    this.callback = callback;
  }

  @Override
  public void handle(YodaBaseWebView webView, String namespace, String apiName, String params,
                     String callbackId) {
    // Both early returns leave the page with no callback and the reporter not begun.
    if (listener == null) {
      BiometricLogger.log("GetNFCResultInfoFuction return, mOnFaceRecognitionListener == null");
      return;
    }
    if (TextUtils.isEmpty(params)) {
      BiometricLogger.log("GetNFCResultInfoFuction return, params == null");
      return;
    }
    BiometricLogger.log("GetNFCResultInfoFuction begin ");
    callback.begin();
    listener.setNfcStartListener(new NfcResultCallback(this, webView, callbackId));
  }
}
