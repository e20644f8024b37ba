/*
 * Click handler for OneKeyLoginPresenter's login button that makes the one-click login wait on the
 * protocol checkbox. If the box is already checked the login starts at once. Otherwise a protocol
 * popup is shown, and the login starts only if the box is checked when that popup is dismissed.
 */
package login2;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.OnViewClickListener;

import login.flow2.LoginProtocolHelper;
import logindialog.DialogParams;

import login.ui.LoginStateListener;

public class LoginClickListener extends OnViewClickListener {
    public final OneKeyLoginPresenter presenter;

    public LoginClickListener(OneKeyLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LoginClickListener.class, "1")) {
            return;
        }
        if (!presenter.isProtocolChecked()) {
            LoginProtocolHelper.showProtocolPopup(presenter.getActivity(), new DialogParams(false, presenter.loginParams, new LoginStateListener() {
                @Override
                public void onShow() {
                }

                @Override
                public void onDismiss() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    // Reads the checkbox state back from the view before testing it; a box still
                    // unchecked on dismiss leaves the button idle.
                    LoginProtocolHelper.syncProtocolState(presenter.protocolView);
                    if (presenter.isProtocolChecked()) {
                        presenter.startOneKeyLogin();
                    }
                }
            }));
        } else {
            presenter.startOneKeyLogin();
        }

    }

}
