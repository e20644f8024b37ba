/*
 * Handles the confirm button. It logs an element event with action 828, then shows the confirm
 * dialog with the activity URL, the typed password and a ResetConfirmCallback that sends the
 * request on confirmation.
 */
package app.resetpassword;

import android.view.View;

import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginPhoneHelper;

public final class SubmitClickListener implements View.OnClickListener {

    public final ResetPasswordPresenter presenter;

    @Override
    public final void onClick(View view) {
        final ResetPasswordPresenter resetPasswordPresenter = this.presenter;
        if (PatchProxy.applyVoid(resetPasswordPresenter, ResetPasswordPresenter.class, "5")) {
            return;
        }

        // This PatchProxy check only skips the logging; the dialog below is still shown.
        if (!PatchProxy.applyVoid(resetPasswordPresenter, ResetPasswordPresenter.class, "7")) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action = 828;
            EventLogger.logElementEvent(1, elementPackage, null);
        }

        // Both casts require the hosting activity to be a GifshowActivity; any other type throws
        // ClassCastException.
        LoginPhoneHelper.showConfirmDialog((GifshowActivity) resetPasswordPresenter.getActivity(), ((GifshowActivity) resetPasswordPresenter.getActivity()).getUrl(), resetPasswordPresenter.passwordEdit.getText().toString(), new ResetConfirmCallback(resetPasswordPresenter));
    }

    public SubmitClickListener(ResetPasswordPresenter resetPasswordPresenter) {
        super();
        this.presenter = resetPasswordPresenter;
    }
}
