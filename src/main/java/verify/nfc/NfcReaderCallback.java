/*
 * Receives each tag found in reader mode and hands the actual card read to a ReadCardTask on the
 * activity's UI thread. The task carries the tag along with the verifier, request and callback
 * captured at construction. No reading happens in this callback, so the choice between ID card and
 * passport is made later, in the task.
 */
package verify.nfc;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.util.Objects;

import callbacks.NfcResultCallback;

import faceverify.model.TravelCertInfo;

public final class NfcReaderCallback implements NfcAdapter.ReaderCallback {

    public final NfcVerifier verifier;
    public final Activity activity;
    public final TravelCertInfo request;
    public final NfcResultCallback callback;


    public NfcReaderCallback(NfcVerifier verifier, Activity activity, TravelCertInfo request, NfcResultCallback callback) {
        this.verifier = verifier;
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {

        final NfcVerifier verifier = this.verifier;
        final Activity activity = this.activity;
        final TravelCertInfo request = this.request;
        final NfcResultCallback callback = this.callback;
        Objects.requireNonNull(verifier);
        // runOnUiThread runs the task at once if the caller is already on the UI thread; otherwise
        // it queues the task there.
        activity.runOnUiThread(new ReadCardTask(verifier, request, tag, callback));
    }
}
