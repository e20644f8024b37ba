/*
 * Forwards log lines and exceptions from the eid SDK's log callback to BiometricLogger, adding a
 * fixed prefix to each. In either method, a true PatchProxy result skips the logging.
 */
package verify.nfc;

import com.veltefen.idocr.sdk.listener.EidLogCallBack;
import com.kwai.robust.PatchProxy;

import logging.BiometricLogger;

public class EidLogForwarder implements EidLogCallBack {

    /**
     * Stored at construction; neither callback reads it.
     */
    public final NfcVerifier verifier;

    public EidLogForwarder(NfcVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public void onException(Exception exception) {
        if (PatchProxy.applyVoidOneRefs(exception, this, EidLogForwarder.class, "2")) {
            return;
        }
        BiometricLogger.log("EidLogCallBack exception = " + exception);
    }

    @Override
    public void onLog(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, EidLogForwarder.class, "1")) {
            return;
        }
        BiometricLogger.log("EidLogCallBack s = " + message);
    }
}
