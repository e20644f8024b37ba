/*
 * Resumes a phone login after the protocol popup closes, if the user ticked the agreement in it.
 */
package app.login.phone;

import login.ui.LoginStateListener;
import login.flow2.LoginProtocolHelper;

public class DialogDismissListener implements LoginStateListener {

    public final LoginFormPresenter presenter;

    public DialogDismissListener(LoginFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
        // The checkbox is refreshed before isProtocolChecked reads it, so the check sees the
        // choice made in the popup.
        LoginProtocolHelper.updatePlaceholder(presenter.protocolCheckbox);
        if (presenter.isProtocolChecked()) {
            presenter.loginWithPhone();
        }
    }
}
