/*
 * Click handler for the authorize-login button. If the agreement is already accepted, it starts
 * authorization at once. Otherwise it shows the protocol popup and checks the agreement again when
 * the popup is dismissed.
 */
package app.login10;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.OnViewClickListener;

import login.flow2.LoginProtocolHelper;

import logindialog.DialogParams;
import login.ui.LoginStateListener;

public class LoginAgreementClickListener extends OnViewClickListener {
    public final LoginPresenter presenter;

    public LoginAgreementClickListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LoginAgreementClickListener.class, "1")) {
            return;
        }
        // While the agreement is unchecked, login is deferred. It starts from onDismiss only if
        // the user accepted in the popup, so closing the popup without accepting ends the click.
        if (!presenter.isProtocolChecked()) {
            DialogParams params = new DialogParams(false, presenter.loginParams, new LoginStateListener() {
                @Override
                public void onShow() {
                }

                @Override
                public void onDismiss() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    // The checkbox is refreshed before it is read again below, so the check sees
                    // the outcome of the popup.
                    LoginProtocolHelper.updatePlaceholder(presenter.protocolCheckbox);
                    if (presenter.isProtocolChecked()) {
                        presenter.startAuthorizeLogin();
                    }
                }
            });
            LoginProtocolHelper.showProtocolPopup(presenter.getActivity(), params);
            return;
        }
        presenter.startAuthorizeLogin();
    }
}
