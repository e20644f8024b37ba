/*
 * Reacts to each new code length from the verification input. It stores the length on the
 * presenter and refreshes the confirm button, then tries to log in at exactly 6 characters, once
 * the input check and the protocol agreement pass.
 */
package app.login.phone;

import logindialog.DialogParams;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import login.flow2.LoginProtocolHelper;

import toast.ToastUtils;

import util.ViewUtils;

public final class LoginCodeHandler implements Consumer {
    public final LoginFormPresenter owner;

    public LoginCodeHandler(LoginFormPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        LoginFormPresenter presenter = owner;
        Integer value1 = (Integer) object;
        Objects.requireNonNull(presenter);
        // initialized is true only for a length of 0, that is an empty code.
        presenter.initialized = value1.intValue() == 0;
        presenter.codeLength = value1;
        presenter.updateConfirmEnabled();
        // Any other length stops here; for example, 5 updates the state but never logs in.
        if (value1.intValue() != 6) {
            return;
        }
        if (!presenter.inputValid) {
            ToastUtils.show(2131821822, 2131773263);
            return;
        }
        ViewUtils.hideSoftInput(presenter.getActivity().getWindow());
        // If the protocol is unchecked, a popup with a DialogDismissListener is shown instead and
        // login does not start.
        if (!presenter.isProtocolChecked()) {
            LoginProtocolHelper.showProtocolPopup(presenter.getActivity(), new DialogParams(false, presenter.loginPageParams, new DialogDismissListener(presenter)));
            return;
        }
        presenter.loginWithPhone();
    }
}
