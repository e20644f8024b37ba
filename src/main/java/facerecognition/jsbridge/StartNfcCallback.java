/*
 * Delivers an NFC result back to the page for a StartNfcFunction call. It keeps the owning
 * handler, web view and callback id fixed from construction; onResult logs the result as JSON,
 * passes it to the page and reports 1 on the owner's reporter.
 */
package facerecognition.jsbridge;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;
import com.kwai.yoda.bridge.YodaBaseWebView;

import callbacks.NfcResultCallback;
import logging.BiometricLogger;
import faceverify.model.NfcResult;
import json.JsonUtils;

public final class StartNfcCallback implements NfcResultCallback {
  public StartNfcCallback(StartNfcFunction startNfcFunction, YodaBaseWebView webView, String callbackId) {
    this.owner = startNfcFunction;
    this.webView = webView;
    this.callbackId = callbackId;
  }

  @Override
  public final void onResult(NfcResult result) {
    StartNfcFunction startNfcFunction = owner;
    YodaBaseWebView webView = this.webView;
    String callbackId = this.callbackId;
    BiometricLogger.log("StartNFCFunction callJS " + JsonUtils.toJson(result));
    BridgeCallbackHelper.evaluateCallback(webView, callbackId, result);
    // 1 is reported whatever the result contains.
    startNfcFunction.callback.report("Kwai.startNFC",String.valueOf(1));
  }

  public final StartNfcFunction owner;
  public final YodaBaseWebView webView;
  public final String callbackId;
}
