/*
 * Answers a page query for the local biometric state of a named business scene. handle reads
 * bizName from the JSON params and asks BiometricHelper for the state. The anonymous callback then
 * answers the page, sends a timed analytics event through reportResult, and passes a result code
 * to the shared reporter.
 */
package facerecognition.jsbridge;

import android.os.SystemClock;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;
import com.kwai.yoda.bridge.YodaBaseWebView;

import org.json.JSONObject;

import biometric.BiometricHelper;
import bridge.BaseBridgeHandler;
import callbacks.BiometricStateCallback;
import callbacks.CallbackReporter;
import logging.BiometricLogger;
import cydevan.FaceRecognitionReporter;
import faceverify.model.BiometricReport;
import faceverify.model.StatusResult;
import util.text2.StringUtils;

public class IsBiometricEnabledFunction extends BaseBridgeHandler {

  public CallbackReporter callback;

  public IsBiometricEnabledFunction(CallbackReporter callback) {
    this.callback = callback;
  }

  /**
   * The cost is the milliseconds elapsed on the monotonic clock since startTime, narrowed to int;
   * for example, a start of 1000 and a current time of 1250 give 250.
   */
  public void reportResult(long startTime, int errorCode, String scene) {
    int costTime = (int) (SystemClock.elapsedRealtime() - startTime);
    FaceRecognitionReporter.sendAsync("face_recognition",
            "VERIFY_LOCAL_BIOMETRIC",
            new BiometricReport(4, errorCode, costTime, scene));
  }

  @Override
  public void handle(final YodaBaseWebView webView, String namespace, final String apiName, String params,
                     final String callbackId) {
    final long startTime = SystemClock.elapsedRealtime();
    final String bizName;
    // Null or unparseable params, a missing key, a non-string value or an empty name all land in
    // the catch and answer the page with error 30001, and this happens before the reporter is
    // begun.
    try {
      JSONObject paramsContainer = new JSONObject(params);
      bizName = (String) paramsContainer.get("bizName");
      if (StringUtils.isEmpty(bizName)) {
        throw new Exception("bizName is null");
      }
    } catch (Exception e) {
      BridgeCallbackHelper.sendErrorCallback(30001, "Biometric input params error! " + e.getMessage(), webView, callbackId);
      return;
    }
    callback.begin();
    // This local variable shadows the reporter field, so the callbacks reach the field through the
    // outer this.
    BiometricStateCallback callback = new BiometricStateCallback() {
      @Override
      public void onSuccess(int biometricStatus) {
        StatusResult result = new StatusResult(1, biometricStatus);
        BridgeCallbackHelper.evaluateCallback(webView, callbackId, result);
        reportResult(startTime, 1, bizName);
        BiometricLogger.log("IsBiometricEnabledFunction handler success!");
        // The reporter gets 1 here, while onFailure passes on the error code it received.
        IsBiometricEnabledFunction.this.callback.report("Kwai.IsBiometryEnabled",String.valueOf(1));
      }

      @Override
      public void onFailure(int errorCode, String errorMgs) {
        BridgeCallbackHelper.sendErrorCallback(errorCode, errorMgs, webView, callbackId);
        reportResult(startTime, errorCode, bizName);
        BiometricLogger.log("IsBiometricEnabledFunction handler failed!");
        IsBiometricEnabledFunction.this.callback.report("Kwai.IsBiometryEnabled",String.valueOf(errorCode));
      }
    };
    BiometricHelper.getBiometricState(bizName, callback);
  }
}
