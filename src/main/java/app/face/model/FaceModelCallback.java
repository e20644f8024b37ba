/*
 * Passes the face model task's success, or its error details, to ModelDownloader under type
 * "FACE", which then notifies every caller waiting on that type.
 */
package app.face.model;

import com.dtf.face.network.APICallback;

public final class FaceModelCallback implements APICallback<String> {

    @Override // com.dtf.face.network.APICallback
    public void onSuccess(String result) {
        ModelDownloader.notifySuccess("FACE");
    }

    @Override // com.dtf.face.network.APICallback
    public void onError(String code, String message, String extra) {
        ModelDownloader.notifyError("FACE", code, message, extra);
    }
}
