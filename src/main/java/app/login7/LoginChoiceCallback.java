/*
 * Routes the result of the login dialog, opened by the history layout's other-login button, to one
 * of three login pages, each launched from the DIALOG_HISTORY_ONE_KEY page. The activity and
 * params are fixed at construction and used for whichever page opens, and each launch is followed
 * by a login-entry log.
 */
package app.login7;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginNavigator;
import com.velbeno.login.util.LoginPageLauncher;

import account.AccountConstants;
import upload.progress.ResultCallback;
import app.base2.PhoneUtils;
import onekeylogin.LoginDialogs;
import loginkit.LoginLogger;
import loginparams.LoginParams;
import app.login.model.PhoneNumModel;
import app.login.flow.LoginTypeChecker;
import app.login.ui.OtherLoginPresenter;
import util.text2.StringUtils;

public final class LoginChoiceCallback<T> implements ResultCallback {
    public final GifshowActivity activity;

    public final LoginParams loginParams;

    @Override
    public void onComplete(boolean success, Object obj, String message) {
        // obj is cast before anything else, so it must be a PhoneNumModel or null; the model is
        // not read after that.
        PhoneNumModel phoneNumModel = (PhoneNumModel) obj;
        if (PatchProxy.applyVoidBooleanObjectObject(LoginChoiceCallback.class, "1", this, success, phoneNumModel, message)) {
            return;
        }

        if (success) {
            boolean isPhoneEmpty = StringUtils.isEmpty(LoginDialogs.getSecurityPhoneText());

            // On success, a security phone text that is non-empty and differs from the stored
            // account number opens phone one-key login. An empty text, or one that matches the
            // account number, falls through to the Kwai-or-phone choice.
            if (!isPhoneEmpty && !PhoneUtils.isEqual(LoginDialogs.getSecurityPhoneText(), AccountConstants.getPhoneNumber())) {
                LoginNavigator.launchPhoneOneKeyLogin(activity, loginParams, null, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY);
                LoginLogger.logLoginEntry("PHONE_QUICK_LOGIN_PAGE", loginParams);
            } else if (LoginTypeChecker.shouldUseKwaiAccountLogin(activity, loginParams)) {
                OtherLoginPresenter.launchKwaiAppLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, loginParams, null);
                LoginLogger.logLoginEntry("KWAI_ACCOUNT_LOGIN", loginParams);
            } else {
                OtherLoginPresenter.launchPhoneLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, loginParams, null);
                LoginLogger.logLoginEntry("PHONE_NUMBER_LOGIN_PAGE", loginParams);
            }
        } else if (LoginTypeChecker.shouldUseKwaiAccountLogin(activity, loginParams)) {
            OtherLoginPresenter.launchKwaiAppLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, loginParams, null);
            LoginLogger.logLoginEntry("KWAI_ACCOUNT_LOGIN", loginParams);
        } else {
            OtherLoginPresenter.launchPhoneLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, loginParams, null);
            LoginLogger.logLoginEntry("PHONE_NUMBER_LOGIN_PAGE", loginParams);
        }
    }

    public LoginChoiceCallback(GifshowActivity gifshowActivity, LoginParams loginParams) {
        this.activity = gifshowActivity;
        this.loginParams = loginParams;
    }
}
