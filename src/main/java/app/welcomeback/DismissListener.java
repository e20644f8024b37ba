/*
 * Reacts to the closing of the agreement dialog that LoginButtonsPresenter opens. It refreshes the
 * checkbox, then starts loginWithWeChat if the agreement is now selected, or otherwise shows the
 * welcome-back popup again.
 */
package app.welcomeback;

import com.kwai.robust.PatchProxy;

import login.flow2.LoginProtocolHelper;
import login.ui.LoginStateListener;

public class DismissListener implements LoginStateListener {
    public DismissListener(LoginButtonsPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onDismiss() {
        if (PatchProxy.applyVoid(this, DismissListener.class, "1")) {
            return;
        }
        LoginProtocolHelper.updatePlaceholder(presenter.protocolCheckbox);
        if (LoginProtocolHelper.isAgreementSelected(presenter.protocolCheckbox)) {
            presenter.loginWithWeChat();
        } else if (presenter.popup != null) {
            // When no popup was injected, an unselected agreement leads to nothing.
            presenter.popup.show();
        }
    }

    @Override
    public void onShow() {
    }

    public final LoginButtonsPresenter presenter;
}
