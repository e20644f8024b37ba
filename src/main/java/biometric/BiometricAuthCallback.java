/*
 * Receives the BiometricPrompt outcomes for one signing request and routes them. An error updates
 * the popup and goes straight to the SignCallback. A success shows the success state and hands the
 * result to the authenticator, which computes the MAC over rawData. A rejected attempt only
 * changes the popup title, and the prompt stays open. The authenticator field is package-visible
 * so that the UI tasks can reach its popup and prompt.
 */
package biometric;

import androidx.biometric.BiometricPrompt;

import androidx.annotation.NonNull;
import callback.SignCallback;

import com.kwai.robust.PatchProxy;

import logging.BiometricLogger;
import util.FloatUtils;

public class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    private final SignCallback callback;
    /**
     * Bytes that the authenticated Mac signs on success. They are passed unchanged to
     * showCopyWrite.
     */
    private byte[] rawData;
    final BiometricAuthenticator authenticator;

    @Override
    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        // When PatchProxy reports that it handled the call, the method returns at once and none of
        // its body runs, like the other PatchProxy guards in these files.
        if (PatchProxy.applyVoidIntObject(BiometricAuthCallback.class, "1", this, errorCode, errString)) {
            return;
        }
        // Callbacks arrive on the executor given to BiometricPrompt, so the popup change is handed
        // to the UI thread. Logging and onError run here without waiting for it.
        FloatUtils.postToUiThread(new ShowRefreshTimeTask(this, errorCode));
        BiometricLogger.log("onAuthenticationError！ errorCode: " + errorCode + ", errorString: " + errString);

        callback.onError(errorCode, errString.toString());
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        if (PatchProxy.applyVoidOneRefs(result, this, BiometricAuthCallback.class, "2")) {
            return;
        }
        BiometricLogger.log("Authentication Succeeded!");
        FloatUtils.runOnUiThread(new ShowSuccessTask(this));
        // The MAC is computed from the Mac inside the result, which the prompt has unlocked, not
        // from a Mac kept by this object.
        this.authenticator.showCopyWrite(this.callback, result, this.rawData);
    }

    @Override
    public void onAuthenticationFailed() {
        if (PatchProxy.applyVoid(this, BiometricAuthCallback.class, "3")) {
            return;
        }
        // No SignCallback call is made here, so the caller hears nothing until a later success or
        // error.
        FloatUtils.postToUiThread(new ShowErrorTitleTask(this));
        BiometricLogger.log("onAuthenticationFailed!");
    }

    public BiometricAuthCallback(BiometricAuthenticator authenticator, SignCallback callback, byte[] rawData) {
        this.authenticator = authenticator;
        this.callback = callback;
        this.rawData = rawData;
    }
}
