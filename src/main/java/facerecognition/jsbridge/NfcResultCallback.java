/*
 * Receives one NFC result and completes a pending bridge call. It logs the result as JSON, sends
 * it to the stored web view under the stored callback id, and reports success through the owning
 * handler's callback field. Every result is reported as 1, whatever it contains.
 */
package facerecognition.jsbridge;

import com.kwai.middleware.facerecognition.BridgeCallbackHelper;
import com.kwai.yoda.bridge.YodaBaseWebView;

import faceverify.model.NfcResult;
import logging.BiometricLogger;
import util.JsonUtils;
import callbacks.NfcResultListener;

/**
 * NFC识别结果
 */
public final class NfcResultCallback implements NfcResultListener {
    /**
     * Kept only to reach the owner's callback reporter.
     */
    public final GetNfcResultInfoFunction owner;
    /**
     * Held strongly, unlike the weak references in the other bridge handlers, so the view stays
     * reachable for as long as this listener is.
     */
    public final YodaBaseWebView webView;
    public final String callbackId;

    @Override
    public final void onResult(NfcResult nfcResult) {
        GetNfcResultInfoFunction getNfcResultInfoFunction = this.owner;
        YodaBaseWebView yodaBaseWebView = this.webView;
        String str = this.callbackId;
        BiometricLogger.log("GetNFCResultInfoFuction callJS " + JsonUtils.toJson(nfcResult));
        BridgeCallbackHelper.evaluateCallback(yodaBaseWebView, str, nfcResult);
        getNfcResultInfoFunction.callback.report("Kwai.getNFCResultInfo", String.valueOf(1));
    }

    public NfcResultCallback(GetNfcResultInfoFunction getNfcResultInfoFunction, YodaBaseWebView yodaBaseWebView, String callbackId) {
        this.owner = getNfcResultInfoFunction;
        this.webView = yodaBaseWebView;
        this.callbackId = callbackId;
    }
}
