/*
 * Runs NFC card reads and turns each outcome into an NfcResult for the caller. A lazily created
 * singleton holds the card reader, and static fields hold a shared result listener and the two
 * start times used for cost figures. startNfcVerify records the start time. It then either fails
 * at once or enables reader mode, so that each tag is read with a ResultListener. That listener
 * reports progress 0 on start, 1 on success and 2 on failure. It also reports each final result
 * and then releases the reader.
 */
package verify.nfc;

import android.app.Activity;
import android.nfc.NfcAdapter;

import com.veltefen.idocr.sdk.VelteFenSE;
import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.idocr.sdk.listener.OnGetResultListener;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import faceverify.model.NfcResult;
import cydevan.FaceRecognitionReporter;

import json.JsonUtils;
import logging.BiometricLogger;

import callbacks.NfcResultCallback;
import callbacks.NfcResultListener;

public class NfcVerifier {

    /**
     * Volatile, so that a thread seeing a non-null instance also sees it fully constructed; the
     * double-checked lock in getInstance relies on this.
     */
    public volatile static NfcVerifier instance;// 单例对象
    /**
     * Static, so one listener is shared by every read; every ResultListener sends its final
     * results here after its own callback.
     */
    public static NfcResultListener resultCallback;
    /**
     * Set by each startNfcVerify call; buildResult measures cost from the most recent one,
     * whichever read it belonged to.
     */
    public static long startTime;
    /**
     * Set by ResultListener.onStart; scanCost is measured from the latest onStart of any listener.
     */
    public static long scanStartTime;

    /**
     * Card reader used by startNfcVerify and ReadCardTask; startNfcVerify fails at once when it is
     * null.
     */
    public VelteFenSE reader;

    public static NfcVerifier getInstance() {
        Class<NfcVerifier> cls = NfcVerifier.class;
        Object apply = PatchProxy.apply(null, NfcVerifier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (NfcVerifier) apply;
        }
        // Checked once without the lock for speed and again inside it, so two threads racing here
        // still create only one instance.
        if (instance == null) {
            synchronized (cls) {
                if (instance == null) {
                    instance = new NfcVerifier();
                }
            }
        }
        return instance;
    }

    public void setNfcResultListener(NfcResultListener listener) {
        resultCallback = listener;
    }

    /**
     * Starts a card read for the page: the reader reads the card once a tag comes near the phone.
     * Without NFC, or without a reader, the read fails at once.
     */
    public void startNfcVerify(Activity activity, String payload, NfcResultCallback callback) {
        startTime = System.currentTimeMillis();
        BiometricLogger.log("NFCVerifyChecker startNfcVerify " + payload);
        VelteFenSE cardReader = this.reader;
        // Built with a null cardType, so results from this path carry no nfcType.
        ResultListener listener = new ResultListener(cardReader, callback, null);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        // A missing or disabled adapter, or a missing reader, fails through the listener itself.
        // The caller sees progress 2 with code -1, onStart is never called, and the shared
        // listener is told as well.
        if (adapter == null || !adapter.isEnabled() || cardReader == null) {
            listener.onFailed(-1, "nfc is not available", null);
            return;
        }
        listener.onStart();
        // Only NFC-B tags are polled here. Each tag is read as an ID card directly from the
        // reader-mode callback, using this same listener.
        adapter.enableReaderMode(activity, tag -> cardReader.readIDCard(tag, listener), NfcAdapter.FLAG_READER_NFC_B, null);
    }


    public static class ResultListener extends OnGetResultListener {
        public VelteFenSE reader;
        public NfcResultCallback callback;
        public String cardType;

        public ResultListener(VelteFenSE reader, NfcResultCallback callback, String cardType) {
            if (PatchProxy.applyVoidThreeRefs(reader, callback, cardType, this, ResultListener.class, "1")) {
                return;
            }
            this.reader = reader;
            this.callback = callback;
            this.cardType = cardType;
        }

        @Override
        public void onStart() {
            if (PatchProxy.applyVoid(this, ResultListener.class, "4")) {
                return;
            }
            scanStartTime = System.currentTimeMillis();
            NfcResult result = new NfcResult();
            result.progress = 0;
            this.callback.onResult(result);
            BiometricLogger.log("NFCVerifyChecker OnNFCGetResultListener onStart end " + JsonUtils.toJson(result));
        }

        public final NfcResult buildResult(int progress) {
            Object applyInt = PatchProxy.applyInt(ResultListener.class, "5", this, progress);
            if (applyInt != PatchProxyResult.class) {
                return (NfcResult) applyInt;
            }
            NfcResult result = new NfcResult();
            result.progress = progress;
            result.nfcType = this.cardType;
            // Both costs are milliseconds truncated to int. For example, startTime 1000 with the
            // current time at 3500 gives cost 2500.
            result.cost = (int) (System.currentTimeMillis() - startTime);
            result.scanCost = (int) (System.currentTimeMillis() - scanStartTime);
            return result;
        }

        @Override
        public void onSuccess(VeltefenResult veltefenResult) {
            if (PatchProxy.applyVoidOneRefs(veltefenResult, this, ResultListener.class, "2")) {
                return;
            }
            // A success reaches this listener's callback first, then resultCallback if one is set.
            NfcResult result = buildResult(1);
            result.reqId = veltefenResult.reqId;
            this.callback.onResult(result);
            if (resultCallback != null) {
                BiometricLogger.log("NFCVerifyChecker OnNFCGetResultListener onSuccess : " + JsonUtils.toJson(result));
                resultCallback.onResult(result);
            }
            BiometricLogger.log("NFCVerifyChecker OnNFCGetResultListener onSuccess end : " + JsonUtils.toJson(result));
            FaceRecognitionReporter.reportVerifyNfcReadResult(result);
            VelteFenSE reader = this.reader;
            if (reader != null) {
                // The reader is released only after both callbacks have the result and it has been
                // reported; onFailed does the same.
                reader.release();
            }
        }

        @Override
        public void onFailed(int errorCode, String errorMessage, String errorQuality) {
            if (PatchProxy.applyVoidIntObjectObject(ResultListener.class, "3", this, errorCode, errorMessage, errorQuality)) {
                return;
            }
            NfcResult result = buildResult(2);
            // The failure result keeps the code and message; errorQuality is not copied into it.
            result.errorCode = errorCode;
            result.errorMessage = errorMessage;
            this.callback.onResult(result);
            if (resultCallback != null) {
                BiometricLogger.log("NFCVerifyChecker OnNFCGetResultListener onFailed : " + JsonUtils.toJson(result));
                resultCallback.onResult(result);
            }
            BiometricLogger.log("NFCVerifyChecker OnNFCGetResultListener onFailed end : " + JsonUtils.toJson(result));
            FaceRecognitionReporter.reportVerifyNfcReadResult(result);
            VelteFenSE reader = this.reader;
            if (reader != null) {
                reader.release();
            }
        }
    }

}
