/*
 * Forwards a real-name verification request from the page to the face recognition listener,
 * together with the activity, web view, params and callback id. The anonymous FaceResultCallback
 * first runs its base handling for the result and then reports 1 or the error code under
 * eventName.
 */
package facerecognition.jsbridge;

import android.app.Activity;

import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import bridge.BaseBridgeHandler;
import callbacks.CallbackReporter;
import callbacks.FaceResultCallback;
import logging.BiometricLogger;
import recognition.FaceRecognitionListener;
import faceverify.model.RealNameResult;

public class KwaiVerifyRealNameInfoFunction extends BaseBridgeHandler {

  public CallbackReporter callback;

  public WeakReference<Activity> activityRef;
  public FaceRecognitionListener listener;
  public String eventName = "Kwai.KSVerifyRealNameInfo";

  public long startTime;

  @Override
  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public KwaiVerifyRealNameInfoFunction(Activity activity, YodaBaseWebView webView,
                                        FaceRecognitionListener listener, CallbackReporter callback) {
    this.activityRef = new WeakReference<Activity>(activity);
    this.listener = listener;
    this.callback = callback;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handle(YodaBaseWebView webView, String namespace, String apiName, String params,
                     String callbackId) {
    // A null listener or null params ends the call silently, while an empty params string still
    // goes through.
    if (listener == null || params == null) {
      return;
    }
    callback.begin();
    // The activity is read from the weak reference twice and may be null once it has been
    // collected; the value is passed on unchanged.
    listener.kwaiVerifyRealNameInfo(activityRef.get(), webView, params, callbackId,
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
    // This is logged once the request is handed off, before any result arrives.
    BiometricLogger.log("KwaiVerifyRealNameInfoFunction handler success");
  }
}
