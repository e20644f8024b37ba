/*
 * Handles the outcome of initializing the eid reader. On success, it turns on NFC reader mode so
 * that each tag arriving later goes to a new NfcReaderCallback. On failure, it reports an
 * NfcResult with progress 2 and the SDK's error code. Both paths use the verifier, activity,
 * callback and request captured at construction. Each step is skipped when PatchProxy returns
 * true, first for this class and then for the matching NfcVerifier key.
 */
package verify.nfc;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import com.veltefen.idocr.sdk.listener.OnEidInitListener;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import callbacks.NfcResultCallback;

import faceverify.model.NfcResult;
import faceverify.model.TravelCertInfo;

import json.JsonUtils;
import logging.BiometricLogger;

public class NfcInitCallback implements OnEidInitListener {
    public final NfcVerifier verifier;
    public final Activity activity;
    public final NfcResultCallback callback;
    public final TravelCertInfo request;

    public NfcInitCallback(NfcVerifier verifier, Activity activity, NfcResultCallback callback, TravelCertInfo request) {
        this.verifier = verifier;
        this.activity = activity;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.applyVoid(this, NfcInitCallback.class, "1")) {
            return;
        }
        NfcVerifier verifier = this.verifier;
        Activity activity = this.activity;
        NfcResultCallback callback = this.callback;
        TravelCertInfo request = this.request;
        Objects.requireNonNull(verifier);
        // The NfcVerifier key "5" check comes first; the body runs only when it returns false,
        // with this object's fields as its arguments.
        if (!PatchProxy.applyVoidThreeRefs(activity, callback, request, verifier, NfcVerifier.class, "5")) {
            NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
            // With no NFC adapter, the caller gets progress 2 and a message at once instead of
            // waiting for a tag that can never arrive.
            if (defaultAdapter == null) {
                NfcResult nfcResult = new NfcResult();
                nfcResult.progress = 2;
                nfcResult.errorMessage = "nfcAdapter == null";
                callback.onResult(nfcResult);
                BiometricLogger.log("NFCVerifyChecker onSuccess return : " + JsonUtils.toJson(nfcResult));
                return;
            }
            BiometricLogger.log("NFCVerifyChecker jsStartNFCInfoParams : " + JsonUtils.toJson(request));
            Bundle bundle = new Bundle();
            // Reader mode reads this value from the "presence" extra key.
            bundle.putInt("presence", 300);
            // Reader mode stays on after this call returns; results reach the caller later,
            // through NfcReaderCallback and ReadCardTask.
            defaultAdapter.enableReaderMode(activity, new NfcReaderCallback(verifier, activity, request, callback), 31, bundle);
        }
    }

    @Override
    public void onFailed(int errorCode) {
        if (PatchProxy.applyVoidInt(NfcInitCallback.class, "2", this, errorCode)) {
            return;
        }
        NfcVerifier verifier = this.verifier;
        NfcResultCallback callback = this.callback;
        Objects.requireNonNull(verifier);
        // This follows the same pattern as onSuccess, under NfcVerifier key "4". The failure
        // result carries the error code but no message.
        if (!PatchProxy.applyVoidIntObject(NfcVerifier.class, "4", verifier, errorCode, callback)) {
            NfcResult result = new NfcResult();
            result.progress = 2;
            result.errorCode = errorCode;
            callback.onResult(result);
            BiometricLogger.log("NFCVerifyChecker onFailed : " + JsonUtils.toJson(result));
        }
    }
}
