/*
 * Reads the card on one discovered tag, choosing the read by request.type. Type 0 reads an ID
 * card. Type 1 reads a travel document using the travel number, birth date and validity date from
 * the request. Each read reports through a new ResultListener labelled "IDCard" or "Passport",
 * which becomes the result's nfcType.
 */
package verify.nfc;

import android.nfc.Tag;

import com.veltefen.idocr.sdk.VelteFenSE;

import java.util.Objects;

import callbacks.NfcResultCallback;

import faceverify.model.TravelCertInfo;

public final class ReadCardTask implements Runnable {
    public final NfcVerifier verifier;
    public final TravelCertInfo request;
    public final Tag tag;
    public final NfcResultCallback callback;

    public ReadCardTask(NfcVerifier verifier, TravelCertInfo request, Tag tag, NfcResultCallback callback) {
        this.verifier = verifier;

        this.request = request;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        NfcVerifier verifier = this.verifier;
        TravelCertInfo request = this.request;
        Tag tag = this.tag;
        NfcResultCallback callback = this.callback;
        Objects.requireNonNull(verifier);
        int type = request.type;
        // For any type other than 0 or 1, no read starts and the callback hears nothing for this
        // tag.
        if (type == 0) {
            VelteFenSE reader = verifier.reader;
            reader.readIDCard(tag, new NfcVerifier.ResultListener(reader, callback, "IDCard"));
        } else if (type == 1) {
            VelteFenSE reader = verifier.reader;
            // The request's date strings go to readTravel exactly as they are; nothing here checks
            // their format.
            reader.readTravel(tag, request.travelNumber, request.birthDay, request.validateDay, true, new NfcVerifier.ResultListener(reader, callback, "Passport"));
        }
    }
}
