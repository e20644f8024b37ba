package app.face.verify;

import com.dtf.face.api.IDTUICallBack;

/** Closes the capture page with the error code once its error box is answered. */
public class ErrorDialogCallBack implements IDTUICallBack.MessageBoxCallBack {
    public final FacePresenter host;
    public final String errCode;

    public ErrorDialogCallBack(FacePresenter host, String errCode) {
        this.host = host;
        this.errCode = errCode;
    }

    @Override
    public void onOK() {
        host.finishWithError(errCode, "");
    }

    @Override
    public void onCancel() {
        host.finishWithError(errCode, "");
    }
}
