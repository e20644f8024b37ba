package app.face.verify;

import app.callback7.ResultCallback;
import app.face.core.VerifySession;

/** Ends the capture page with the answer of the last verification request. */
public class ZimResultCallback implements ResultCallback {
    public final FacePresenter host;

    public ZimResultCallback(FacePresenter host) {
        this.host = host;
    }

    @Override
    public void onSuccess() {
        host.fragment.onVerifyEnd();
        VerifySession.getInstance().finishVerify("OK", "");
        host.activity.finish();
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        host.sendErrorMessage(String.valueOf(errorCode), errorMessage);
    }

    @Override
    public void onPartial(String productId, String failureReason, String devMessage) {
        host.sendErrorMessage(failureReason, devMessage);
    }

    @Override
    public void onError(String errorCode, String devMessage) {
        host.sendErrorMessage(errorCode, devMessage);
    }

    @Override
    public void onServerError(String errorCode, String message) {
        host.sendErrorMessage(errorCode, message);
    }
}
