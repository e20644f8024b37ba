/*
 * Forwards a real-name verification request from the page to the face recognition listener. The
 * listener gets the held FaceRecognitionActivity and the params but not the web view; the web view
 * and callback id go only into the FaceResultCallback. On either outcome that callback runs its
 * base handling first and then reports 1 or the error code under eventName.
 */
package facerecognition.jsbridge;

import com.kwai.middleware.facerecognition.FaceRecognitionActivity;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import bridge.BaseBridgeHandler;
import callbacks.CallbackReporter;
import callbacks.FaceResultCallback;
import logging.BiometricLogger;
import recognition.FaceRecognitionListener;
import faceverify.model.RealNameResult;

public class VerifyRealNameInfoFunction extends BaseBridgeHandler {

  public CallbackReporter callback;

  public WeakReference<FaceRecognitionActivity> activityRef;
  public FaceRecognitionListener listener;
  public String eventName = "component.verifyRealNameInfo";

  public long startTime;

  @Override
  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public VerifyRealNameInfoFunction(FaceRecognitionActivity activity, YodaBaseWebView webView,
      FaceRecognitionListener listener, CallbackReporter callback) {
    this.activityRef = new WeakReference<>(activity);
    this.listener = listener;
    this.callback = callback;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handle(YodaBaseWebView webView, String namespace, String apiName, String params,
                     String callbackId) {
    // Only null is rejected here, so an empty params string still reaches the listener; the early
    // return leaves the reporter not begun.
    if (listener == null || params == null) {
      return;
    }
    callback.begin();
    // Both reads of the weak reference may yield null once the activity has been collected.
    listener.verifyRealNameInfo(activityRef.get(), params,
        new FaceResultCallback(webView, callbackId, activityRef.get()){
          @Override
          public void onSuccess(@NonNull RealNameResult result, long extra) {
            super.onSuccess(result, extra);
            callback.report(eventName,String.valueOf(1));
          }

          @Override
          public void onFailure(int errorCode, @NonNull RealNameResult result, long extra) {
            super.onFailure(errorCode, result, extra);
            callback.report(eventName,String.valueOf(errorCode));
          }
        });
    BiometricLogger.log("VerifyRealNameInfoFunction handler success");
  }
}
