/*
 * Handles the result of the one-key login step started from OtherLoginPresenter's click listener.
 * A failed step opens the regular login page from the history dialog. A successful step does the
 * same when the security phone text is empty or matches the stored account phone. Only a success
 * with a different, non-empty number launches phone one-key login, and HistoryLoginResultCallback
 * then signals completion through the same otherLoginCallbackSubject.
 */
package app.login.ui;

import android.content.Context;

import com.velbeno.login.util.LoginNavigator;
import com.velbeno.login.util.LoginPageLauncher;

import app.base2.PhoneUtils;
import account.AccountConstants;
import app.login.model.PhoneNumModel;
import onekeylogin.LoginDialogs;
import upload.progress.ResultCallback;
import util.text2.StringUtils;

public final class OneKeyLoginCallback implements ResultCallback {
    public final OtherLoginPresenter.OneKeyLoginClickListener callbackOwner;

    public OneKeyLoginCallback(OtherLoginPresenter.OneKeyLoginClickListener clickListener) {
        this.callbackOwner = clickListener;
    }

    @Override
    public final void onComplete(boolean success, Object obj, String str) {
        OtherLoginPresenter.OneKeyLoginClickListener clickListener = this.callbackOwner;
        PhoneNumModel phoneNumModel = (PhoneNumModel) obj;
        // The failure branch reads neither the phone model nor the message string.
        if (!success) {
            Context context = clickListener.presenter.getContext();
            LoginPageLauncher.FromPage fromPage = LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY;
            OtherLoginPresenter otherLoginPresenter = clickListener.presenter;
            OtherLoginPresenter.launchLoginPage(context, fromPage, otherLoginPresenter.loginParams, otherLoginPresenter.otherLoginCallbackSubject);
            return;
        }
        // For example, an empty security phone text, or one that PhoneUtils.isEqual treats as
        // equal to AccountConstants.getPhone(), opens the login page. Any other non-empty text
        // takes the one-key path below.
        if (StringUtils.isEmpty(LoginDialogs.getSecurityPhoneText()) || PhoneUtils.isEqual(LoginDialogs.getSecurityPhoneText(), AccountConstants.getPhone())) {
            Context context = clickListener.presenter.getContext();
            LoginPageLauncher.FromPage fromPage = LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY;
            OtherLoginPresenter otherLoginPresenter = clickListener.presenter;
            OtherLoginPresenter.launchLoginPage(context, fromPage, otherLoginPresenter.loginParams, otherLoginPresenter.otherLoginCallbackSubject);
        } else {
            LoginNavigator.launchPhoneOneKeyLogin(clickListener.presenter.getContext(), clickListener.presenter.loginParams, new HistoryLoginResultCallback(clickListener), LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY);
        }
    }
}
