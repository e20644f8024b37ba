/*
 * Asks the system media scanner to index one file and reports back when the scan is done. The
 * constructor creates the connection, and connectScanner opens it. onMediaScannerConnected then
 * scans the stored path, and onScanCompleted disconnects and fires the callback. The three fields
 * are shared along this chain, so connectScanner must run for anything to happen.
 */
package album;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public ScanCallback callback;
    public String path;
    public MediaScannerConnection scanner;

    public interface ScanCallback {
        void onScanFinished();
    }

    public void connectScanner() {
        // applyVoid returning true means a patch handled the call, so the body runs only on false.
        if (!PatchProxy.applyVoid(this, MediaScanner.class, "2")) {
            this.scanner.connect();
        }
    }

    @Override
    public void onMediaScannerConnected() {
        if (!PatchProxy.applyVoid(this, MediaScanner.class, "3")) {
            // With a null or empty path no scan starts, so onScanCompleted never runs, the
            // connection stays open and the callback never fires.
            if (!TextUtils.isEmpty(this.path)) {
                this.scanner.scanFile(this.path, null);
            }
        }
    }

    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        if (!PatchProxy.applyVoidTwoRefs(scannedPath, uri, this, MediaScanner.class, "4")) {
            // Disconnecting before notifying releases the service binding even if the callback
            // throws.
            this.scanner.disconnect();
            ScanCallback scanCallback = this.callback;
            if (scanCallback != null) {
                scanCallback.onScanFinished();
            }
        }
    }

    public MediaScanner(Context context, String path, ScanCallback scanCallback) {
        if (!PatchProxy.applyVoidThreeRefs(context, path, scanCallback, this, MediaScanner.class, "1")) {
            this.path = path;
            // The application context keeps the connection from holding on to a short-lived
            // activity.
            this.scanner = new MediaScannerConnection(context.getApplicationContext(), this);
            this.callback = scanCallback;
        }
    }
}
