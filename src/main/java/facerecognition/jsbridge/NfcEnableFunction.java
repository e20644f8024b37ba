/*
 * Reports to the page whether NFC hardware is present and whether it is switched on. handle looks
 * up the default adapter for the held activity, fills an NfcStatus and answers the page with it in
 * the same call. It then reports 1 when an adapter exists or -1 when none does.
 */
package facerecognition.jsbridge;

import android.app.Activity;
import android.nfc.NfcAdapter;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import bridge.BaseBridgeHandler;
import callbacks.CallbackReporter;
import logging.BiometricLogger;
import recognition.FaceRecognitionListener;
import faceverify.model.NfcStatus;

public class NfcEnableFunction extends BaseBridgeHandler {


  public WeakReference<Activity> activityRef;
  public FaceRecognitionListener listener;
  public NfcAdapter nfcAdapter;

  public CallbackReporter callback;

  public long startTime;

  @Override
  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public NfcEnableFunction(Activity activity, YodaBaseWebView webView,
                           FaceRecognitionListener listener, CallbackReporter callback) {
    activityRef = new WeakReference<Activity>(activity);
    this.listener = listener;
    this.callback = callback;
  }

  @Override
  public void handle(YodaBaseWebView webView, String namespace, String apiName, String params,
                     String callbackId) {

    callback.begin();
    // The adapter is looked up again on every call and overwrites the field; Android returns null
    // when the device has no NFC hardware.
    nfcAdapter = NfcAdapter.getDefaultAdapter(activityRef.get());
    NfcStatus nfcStatus = new NfcStatus();
    if (nfcAdapter == null) {
      // enable is not set on this path, so it keeps the NfcStatus default.
      nfcStatus.available = false;
      BridgeCallbackHelper.evaluateCallback(webView, callbackId, nfcStatus);
      BiometricLogger.log("NFCEnableFunction handler success, available = false");
      callback.report("Kwai.getNFCInfo",String.valueOf(-1));
    } else {
      nfcStatus.available = true;
      // Hardware that is present but switched off gives available true and enable false, and is
      // still reported as 1.
      nfcStatus.enable = nfcAdapter.isEnabled();
      BridgeCallbackHelper.evaluateCallback(webView, callbackId, nfcStatus);
      BiometricLogger.log("NFCEnableFunction handler sucecess, enable = " + nfcStatus.enable + " available = true");
      callback.report("Kwai.getNFCInfo",String.valueOf(1));
    }
  }
}
