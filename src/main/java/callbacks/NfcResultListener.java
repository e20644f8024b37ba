package callbacks;

import faceverify.model.NfcResult;

/**
 * Receives the result of an NFC card read for the page that asked for it.
 */
public interface NfcResultListener {
    void onResult(NfcResult result);
}
