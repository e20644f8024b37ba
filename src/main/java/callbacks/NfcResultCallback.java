package callbacks;

import faceverify.model.NfcResult;

/**
 * Receives each state of an NFC card read: started, read, or failed.
 */
public interface NfcResultCallback {
    void onResult(NfcResult result);
}
