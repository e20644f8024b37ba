/*
 * Turns the server response to a biometric state change into callback calls. A result of 1 means
 * success; any other result is reported under code 20003 together with the server's result and
 * message.
 */
package biometric;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

import logging.BiometricLogger;

import util.JsonUtils;

import callback.BiometricCallback2;

import faceverify.model.BiometricStateParams;
import faceverify.model.BiometricStateResponse;

public final class BiometricStateConsumer implements Consumer2 {
    public final BiometricCallback2 callback;


    @Override
    public final void accept(Object response2) {
        BiometricCallback2 callback = this.callback;
        BiometricStateResponse response = (BiometricStateResponse) response2;

        // Only a result of exactly 1 counts as success, and in that case onSuccess is the only
        // callback made.
        if (response.result == 1) {
            BiometricLogger.log("changeBiometricState request success");
            callback.onSuccess();
        } else {
            BiometricLogger.log("changeBiometricState request parameter error! StateParams: " + JsonUtils.toJson(response));
            int result = response.result;
            String errorMsg = response.errorMsg;
            // Unless BiometricHelper's hook takes over, onFailure receives a BiometricStateParams
            // with serverCode 20003 and the server's result and errorMsg in serverExtra.
            if (!PatchProxy.isSupport(BiometricHelper.class)
                    || !PatchProxy.applyVoidFourRefs(callback, 20003, result, errorMsg, null, BiometricHelper.class, "20")) {
                BiometricStateParams error = new BiometricStateParams();
                error.serverCode = 20003;
                BiometricStateParams.StateExtra serverExtra = new BiometricStateParams.StateExtra();
                serverExtra.result = result;
                serverExtra.errorMsg = errorMsg;
                error.serverExtra = serverExtra;
                callback.onFailure(error);
            }

            // onError runs on every result other than 1, after onFailure if that ran, with the
            // same code and the server message.
            callback.onError(20003, response.errorMsg);

        }
    }

    public BiometricStateConsumer(BiometricCallback2 callback) {
        this.callback = callback;
    }
}
