/*
 * Passes the quality model task's success, or its error details, to ModelDownloader under type
 * "QUALITY", which then notifies every caller waiting on that type.
 */
package app.face.model;

import com.dtf.face.network.APICallback;

public final class QualityModelCallback implements APICallback<String> {

    @Override // com.dtf.face.network.APICallback
    public void onSuccess(String result) {
        ModelDownloader.notifySuccess("QUALITY");
    }

    @Override // com.dtf.face.network.APICallback
    public void onError(String code, String message, String extra) {
        ModelDownloader.notifyError("QUALITY", code, message, extra);
    }
}
