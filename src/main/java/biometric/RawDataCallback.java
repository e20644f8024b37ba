/*
 * Receives the outcome of the signing step and sends the finish request in both cases. On success
 * the signed bytes go into the biometric data with status 1 and error 0. On error a 32-byte zero
 * array is used instead, with status 2 and the received error code.
 */
package biometric;

import com.kwai.robust.PatchProxy;

import callback.BiometricCallback;
import callback.SignCallback;
import model.StartAuthResponse;

public class RawDataCallback implements SignCallback {
    public final StartAuthResponse response;
    public final long timestamp;
    public final byte[] rawData;
    public final BiometricCallback callback;
    public final String bizId;
    /**
     * Holds the scene given to the constructor, which is sent as the first argument of
     * finishLocalAuthentication.
     */
    public final String requestId;
    public final int authType;

    public RawDataCallback(StartAuthResponse response, long timestamp, byte[] rawData, BiometricCallback callback, String scene, String bizId, int authType) {
        this.response = response;
        this.timestamp = timestamp;
        this.rawData = rawData;
        this.callback = callback;
        this.bizId = bizId;
        this.requestId = scene;
        this.authType = authType;
    }

    @Override
    public void onSuccess(byte[] data) {
        if (PatchProxy.applyVoidOneRefs(data, this, RawDataCallback.class, "1")) {
            return;
        }
        String bioData = BiometricHelper.generateBiometricData(response, timestamp, rawData, data, callback);
        // When generateBiometricData returns null, no finish request is sent from here.
        if (bioData != null) {
            BiometricHelper.finishLocalAuthentication(requestId, bizId, bioData, authType, 1, 0, callback);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (PatchProxy.applyVoidIntObject(RawDataCallback.class, "2", this, errorCode, errorMsg)) {
            return;
        }
        // Java zero-fills the new array, so the finish request carries 32 zero bytes in place of
        // signed data.
        byte[] data = new byte[32];
        String bioData = BiometricHelper.generateBiometricData(response, timestamp, rawData, data, callback);
        if (bioData != null) {
            BiometricHelper.finishLocalAuthentication(requestId, bizId, bioData, authType, 2, errorCode, callback);
        }
    }
}
