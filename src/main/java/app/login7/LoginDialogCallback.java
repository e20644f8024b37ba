/*
 * Chooses the next login page once the one-key login check finishes. With a phone number, the user
 * goes to the other-app account page or the phone login page when there is no security phone text
 * or it matches the stored number; a differing number opens the one-key phone login page with the
 * result listener. Without a phone number, the same other-app or phone choice is made. Each branch
 * logs its entry name, and the pages opened through OtherLoginPresenter report back through the
 * shared subject.
 */
package app.login7;

import io.reactivex.subjects.BehaviorSubject;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.velbeno.login.util.LoginNavigator;
import com.velbeno.login.util.LoginPageLauncher;

import account.AccountConstants;
import activityresult.ActivityResultListener;
import app.base2.PhoneUtils;
import onekeylogin.LoginDialogs;
import app.login.flow.LoginTypeChecker;
import loginkit.LoginLogger;
import loginparams.LoginParams;
import app.login.ui.OtherLoginPresenter;
import util.text2.StringUtils;
import upload.progress.ResultCallback;

/**
 * Callback implementation to handle the result of the one-key login check.
 * Based on the result, it navigates to the appropriate login page (one-key, other app account, or phone).
 */
public final class LoginDialogCallback<T> implements ResultCallback {
    public final Activity activity;
    public final LoginParams loginParams;
    /**
     * Passed only to the one-key page. The other pages report through subject instead.
     */
    public final ActivityResultListener action;
    /**
     * Shared with LoginTask, where a LoginResultAction subscribed to it turns each emission into a
     * login result.
     */
    public final BehaviorSubject<Boolean> subject;

    public LoginDialogCallback(Activity act, LoginParams params, ActivityResultListener listener, BehaviorSubject<Boolean> subj) {
        this.activity = act;
        this.loginParams = params;
        this.action = listener;
        this.subject = subj;
    }

    @Override
    public void onComplete(boolean hasPhone, Object obj, String message) {
        if (PatchProxy.applyVoidBooleanObjectObject(LoginDialogCallback.class, "1", this, hasPhone, obj, message)) return;
        boolean isOtherAppLogin;

        // Handle one-key login
        if (hasPhone) {
            // For example, an empty security text, or one that PhoneUtils.isEqual counts as the
            // stored number, leads to the other-app or phone page. Any other text opens the
            // one-key page.
            if (StringUtils.isEmpty(LoginDialogs.getSecurityPhoneText())
                    || PhoneUtils.isEqual(LoginDialogs.getSecurityPhoneText(), AccountConstants.getStoredPhoneNumber())) {
                // Check if it is an other app account login
                isOtherAppLogin = LoginTypeChecker.isOtherAppAccountLogin(activity, loginParams);
                if (isOtherAppLogin) {
                    OtherLoginPresenter.launchKwaiAppLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, loginParams, subject);
                    LoginLogger.logLoginEntry("KWAI_ACCOUNT_LOGIN", loginParams);
                } else {
                    OtherLoginPresenter.launchPhoneLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, loginParams, subject);
                    LoginLogger.logLoginEntry("PHONE_NUMBER_LOGIN_PAGE", loginParams);
                }
            } else {
                LoginNavigator.launchPhoneOneKeyLogin(activity, loginParams, action, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY);
                LoginLogger.logLoginEntry("PHONE_QUICK_LOGIN_PAGE", loginParams);
            }
        } else {
            // Handle other app account or phone login
            isOtherAppLogin = LoginTypeChecker.isOtherAppAccountLogin(activity, loginParams);
            if (isOtherAppLogin) {
                OtherLoginPresenter.launchKwaiAppLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, loginParams, subject);
                LoginLogger.logLoginEntry("KWAI_ACCOUNT_LOGIN", loginParams);
            } else {
                OtherLoginPresenter.launchPhoneLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, loginParams, subject);
                LoginLogger.logLoginEntry("PHONE_NUMBER_LOGIN_PAGE", loginParams);
            }
        }
    }
}
