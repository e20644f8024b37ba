/*
 * Runs the reset request after the user confirms the dialog: it generates a key pair, builds and
 * sends the request in ResetRequestFunction, and routes the outcome to SuccessConsumer or
 * ErrorConsumer.
 */
package app.resetpassword;

import com.kwai.framework.accountsecurity.AccountSecurityHelper;
import com.kwai.robust.PatchProxy;
import com.velbeno.login.util.LoginPhoneHelper;

import java.util.HashMap;
import java.util.Map;

public class ResetConfirmCallback implements LoginPhoneHelper.ConfirmCallback {

    public final ResetPasswordPresenter presenter;

    @Override
    public void onCancel() {
        // Do nothing.
    }

    @Override
    public void confirm() {
        ResetPasswordPresenter p = this.presenter;
        if (PatchProxy.applyVoid(this, ResetConfirmCallback.class, "1")) {
            return;
        }

        if (PatchProxy.applyVoid(p, ResetPasswordPresenter.class, "4")) {
            return;
        }

        // A fresh map per confirm keeps fields from an earlier attempt out of this request.
        Map params = new HashMap();
        // The subscription goes to the presenter's autoDispose instead of being dropped here.
        p.autoDispose(AccountSecurityHelper.generateKeyPair()
                .flatMap(new ResetRequestFunction(p, params))
                .subscribe(new SuccessConsumer(p), new ErrorConsumer(p)));
    }

    public ResetConfirmCallback(ResetPasswordPresenter resetPasswordPresenter) {
        super();
        this.presenter = resetPasswordPresenter;
    }
}
