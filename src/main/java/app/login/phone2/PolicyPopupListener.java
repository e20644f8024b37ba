/*
 * Resumes a LoginButtonsPresenter click after the protocol popup closes. It refreshes the
 * agreement image first. If the agreement is now accepted, it publishes the clicked view's id and
 * calls loginWithKuaishou; otherwise it shows the presenter's popup again so the user can choose
 * again.
 */
package app.login.phone2;

import android.view.View;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;

import login.ui.LoginStateListener;
import login.flow2.LoginProtocolHelper;

public class PolicyPopupListener implements LoginStateListener {
    public final LoginButtonsPresenter presenter;
    /**
     * The clicked button. Its id is what thirdLoginClickSubject receives once the agreement is
     * accepted.
     */
    public final View anchorView;

    public PolicyPopupListener(LoginButtonsPresenter presenter, View anchorView) {
        this.presenter = presenter;
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss() {
        if (PatchProxy.applyVoid(this, PolicyPopupListener.class, "1")) {
            return;
        }
        LoginProtocolHelper.updatePlaceholder(presenter.agreementImage);
        if (presenter.isAgreementChecked()) {
            presenter.thirdLoginClickSubject.onNext(anchorView.getId());
            presenter.loginWithKuaishou();
        } else {
            // When no popup was injected, nothing is shown and the flow simply ends.
            Popup popup = presenter.popup;
            if (popup != null) {
                popup.show();
            }
        }
    }

    @Override
    public void onShow() {}
}
