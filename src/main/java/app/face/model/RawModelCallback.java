/*
 * Passes the high model task's success, or its error details, to ModelDownloader under type "RAW",
 * which then notifies every caller waiting on that type.
 */
package app.face.model;

import com.dtf.face.network.APICallback;

public final class RawModelCallback implements APICallback<String> {

    @Override // com.dtf.face.network.APICallback
    public void onSuccess(String result) {
        ModelDownloader.notifySuccess("RAW");
    }

    @Override // com.dtf.face.network.APICallback
    public void onError(String code, String message, String extra) {
        ModelDownloader.notifyError("RAW", code, message, extra);
    }
}
