/*
 * Click handler for PhoneOneKeyLoginPresenter's one-key button. Before the protocol check, each
 * click is logged with the presenter's source and the button's current text, and announced on the
 * optional click subject. A checked protocol starts the login directly. Otherwise a protocol popup
 * is shown, and its dismissal either starts the login or brings back the injected popup.
 */
package login2;

import android.view.View;
import android.widget.TextView;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.OnViewClickListener;

import logindialog.DialogParams;
import login.flow2.LoginProtocolHelper;
import app.loginlog.LoginClickLogger;

import io.reactivex.subjects.Subject;

import login.ui.LoginStateListener;

public class PhoneLoginClickListener extends OnViewClickListener {
    public final PhoneOneKeyLoginPresenter presenter;

    public PhoneLoginClickListener(PhoneOneKeyLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, PhoneLoginClickListener.class, "1")) {
            return;
        }
        // Assumes the bound button is a TextView, since its label is read for the log.
        LoginClickLogger.logButtonClick(presenter.source, presenter.loginParams, ((TextView) presenter.oneKeyButton).getText().toString());
        Subject<Boolean> subject = presenter.oneKeyClickSubject;
        if (subject != null) {
            subject.onNext(true);
        }
        if (!presenter.isProtocolChecked()) {
            LoginProtocolHelper.showProtocolPopup(presenter.getActivity(), new DialogParams(true, presenter.loginParams, new LoginStateListener() {
                @Override
                public void onShow() {
                }

                @Override
                public void onDismiss() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    LoginProtocolHelper.syncProtocolState(presenter.protocolView);
                    if (presenter.isProtocolChecked()) {
                        presenter.startLogin();
                    } else {
                        // The box is still unchecked, so the login does not start; instead the
                        // parent popup, if one was injected, is shown again.
                        Popup popup = presenter.popup;
                        if (popup != null) {
                            popup.show();
                        }
                    }
                }
            }));
        } else {
            presenter.startLogin();
        }


    }

}
