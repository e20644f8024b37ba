/*
 * Callback that LoginEntryFragment hands to the protocol popup. When that popup is dismissed, it
 * refreshes the agreement image. If the agreement is now checked, it continues the third-party
 * login for the view that was clicked; otherwise it shows the fragment's popup if one was
 * injected.
 */
package app.login.phone2;

import android.view.View;

import com.kwai.robust.PatchProxy;

import login.ui.LoginStateListener;
import login.flow2.LoginProtocolHelper;

public class LoginDialogDismissListener implements LoginStateListener {
    public final LoginEntryFragment fragment;
    public final View view;

    @Override
    public void onDismiss() {
        if (!PatchProxy.applyVoid(this, LoginDialogDismissListener.class, "1")) {
            LoginProtocolHelper.updatePlaceholder(this.fragment.agreementImage);
            if (this.fragment.isAgreementChecked()) {
                // The view stored at construction decides which platform onThirdLoginClick logs
                // and logs in with.
                this.fragment.onThirdLoginClick(this.view);
            } else if (this.fragment.popup != null) {
                this.fragment.popup.show();
            }
        }
    }

    public LoginDialogDismissListener(LoginEntryFragment loginEntryFragment, View view) {
        this.fragment = loginEntryFragment;
        this.view = view;
    }

    @Override
    public void onShow() {
    }
}
