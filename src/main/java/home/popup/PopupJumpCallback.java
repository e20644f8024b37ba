/*
 * Receives the route outcome of a confirm-button jump and closes the popup only when the result
 * code is 200 and the popup allows cancelling.
 */
package home.popup;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import kquanmodel.StartUpConfig;
import app.popup.dialog.PopupDialog;
import router.root.ErrorCallback;
import route.RouteResult;

public class PopupJumpCallback implements ErrorCallback {

    public final MeldeRioHomeDialogPresenter presenter;

    public final StartUpConfig.PopupInfo popupInfo;

    public final PopupDialog dialog;

    public PopupJumpCallback(MeldeRioHomeDialogPresenter presenter, StartUpConfig.PopupInfo popupInfo, PopupDialog dialog) {
        this.presenter = presenter;
        this.popupInfo = popupInfo;
        this.dialog = dialog;
    }

    @Override
    public void onError(@NonNull RouteResult response) {
        // If PatchProxy handles the call, the body is skipped. Otherwise, any code other than 200,
        // or mDisableCancel being set, leaves the dialog showing.
        if (!PatchProxy.applyVoidOneRefs(response, this, PopupJumpCallback.class, "1")) {
            if (response.resultCode == 200 && !this.popupInfo.mDisableCancel) {
                this.dialog.dismiss();
            }
        }
    }
}
