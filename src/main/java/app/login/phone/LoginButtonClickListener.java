/*
 * Handles the confirm button. It logs the click, then submits the form if the agreement is ticked;
 * otherwise it hides the keyboard and shows the protocol popup.
 */
package app.login.phone;

import android.view.View;

import com.velbeno.gifshow.widget.OnViewClickListener;

import login.ui.LoginStateListener;
import logindialog.DialogParams;
import login.flow2.LoginProtocolHelper;
import util.ViewUtils;

public class LoginButtonClickListener extends OnViewClickListener {

    public final LoginFormPresenter presenter;

    public LoginButtonClickListener(LoginFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewClick(View v) {
        presenter.loginFragment.reportClick("", 6);
        if (presenter.isProtocolChecked()) {
            presenter.onConfirmClicked();
        } else {
            ViewUtils.hideSoftInput(presenter.getActivity().getWindow());
            LoginProtocolHelper.showProtocolPopup(presenter.getActivity(),
                    new DialogParams(false, presenter.loginPageParams, new LoginStateListener() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                            // When the popup closes, the checkbox is refreshed, and if it is now
                            // ticked the click is replayed through onConfirmClicked. That means
                            // the inputValid check and the phone/password choice still apply,
                            // whereas DialogDismissListener calls loginWithPhone directly.
                            LoginProtocolHelper.updatePlaceholder(presenter.protocolCheckbox);
                            if (presenter.isProtocolChecked()) {
                                presenter.onConfirmClicked();
                            }
                        }
                    }));
        }
    }
}
