/*
 * Handles the popup's positive button by routing to the popup's jump URL. It never dismisses the
 * dialog itself; PopupJumpCallback does that once the route reports back.
 */
package home.popup;

import android.view.View;

import kquanmodel.StartUpConfig;
import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import router.root.KrouterEntry;
import request.UrlBuilder;

import java.util.Objects;

import util.text2.StringUtils;

public final class PopupConfirmListener implements ButtonClickListener {
    public final MeldeRioHomeDialogPresenter presenter;

    public final StartUpConfig.PopupInfo popupInfo;

    @Override
    public final void onClick(PopupDialog popup, View view) {
        MeldeRioHomeDialogPresenter presenter = this.presenter;
        StartUpConfig.PopupInfo popupInfo = this.popupInfo;
        Objects.requireNonNull(presenter);
        // An empty or null mJumpUrl makes the tap do nothing, so the dialog stays open.
        if (!StringUtils.isEmpty(popupInfo.mJumpUrl)) {
            // The dialog is passed along so the callback can close it after routing.
            KrouterEntry.dispatch(new UrlBuilder(presenter.getActivity(), popupInfo.mJumpUrl), new PopupJumpCallback(presenter, popupInfo, popup));
        }
    }

    public PopupConfirmListener(MeldeRioHomeDialogPresenter presenter, StartUpConfig.PopupInfo popupInfo) {
        this.presenter = presenter;
        this.popupInfo = popupInfo;
    }
}
