/*
 * Receives the outcomes of the password login started by LoginFormPresenter.loginWithPassword and
 * drives the presenter from them. Each outcome is logged. Successes go to handleLoginResult.
 * Failures and cancels check showPasswordButton and push true into loginFailedState. The
 * presenter's views, fragment and params are read directly, so they must already be bound when any
 * callback fires.
 */
package app.login.phone;

import android.app.Activity;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import account.AccountConstants;
import app.log.EventLogger;
import model.LoginResponse;
import logincallback.LoginActionListener;
import app.loginlog.LoginEventLogger;
import account.prefs.AccountPreferences;
import util.text2.StringUtils;
import util.ViewUtils;

public class LoginFlowCallback implements LoginActionListener {

    public final LoginFormPresenter presenter;

    public LoginFlowCallback(LoginFormPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onCaptchaError(int errorCode, String errMsg) {
        // Only logs; unlike onPhoneLoginFailed it leaves the form and keyboard unchanged.
        LoginEventLogger.logLoginResultDefault(presenter.loginFragment.getContentPackage(), true, 8, errorCode, errMsg,  2,
                presenter.loginFragment, presenter.loginPageParams);
    }

    @Override
    public void onLoginSuccess(LoginResponse resp) {
        LoginEventLogger.logLoginResultDefault(presenter.loginFragment.buildLoginContentPackage(resp, null), true, 7, 0, "", 2,
                presenter.loginFragment, presenter.loginPageParams);
        // Stores 11 as the last platform when AccountConstants holds no token, else -1; for
        // example, an empty token string gives 11.
        AccountPreferences.setLastThirdPlatform(StringUtils.isEmpty(AccountConstants.getToken()) ? 11 : -1);
        // Neither a protocol check nor register info is requested, so handleLoginResult always
        // goes straight to loginFragment.handleLoginSuccess.
        presenter.handleLoginResult(resp, false , false);
    }

    @Override
    public void onPhoneLoginFailed(int errorCode, String errMsg) {
        LoginEventLogger.logLoginResultDefault(presenter.loginFragment.getContentPackage(), true, 8, errorCode, errMsg,  2,
                presenter.loginFragment, presenter.loginPageParams);
        presenter.loginFailedState.onNext(true);
        presenter.showPasswordButton.setChecked(true);
        // The keyboard reopens on the phone field if it has focus, otherwise on the password
        // field.
        ViewUtils.showSoftInput(presenter.getContext(), presenter.phoneEditText.isFocused() ? presenter.phoneEditText : presenter.passwordEditText, true);
    }

    @Override
    public void onLoginResult(LoginResponse loginResponse , boolean isPasswordLogin) {
        // A null response ends the flow without logging: the host gets RESULT_OK and finishes, and
        // handleLoginResult is skipped.
        if (loginResponse == null) {
            presenter.getActivity().setResult(Activity.RESULT_OK);
            presenter.getActivity().finish();
            return;
        }
        // A non-null response takes the same path as onLoginSuccess.
        LoginEventLogger.logLoginResultDefault(presenter.loginFragment.buildLoginContentPackage(loginResponse, null), true, 7, 0, "", 2, presenter.loginFragment, presenter.loginPageParams);
        AccountPreferences.setLastThirdPlatform(StringUtils.isEmpty(AccountConstants.getToken()) ? 11 : -1);
        presenter.handleLoginResult(loginResponse, false , false);
    }

    @Override
    public void onSwitchPasswordLogin() {
        presenter.loginFragment.reportClick("", 828);
        // Pushing false reaches LoginFormPresenter.onPasswordModeChanged through subscribeStates,
        // which turns passwordMode off and recomputes the confirm button.
        presenter.passwordLoginState.onNext(false);
        presenter.loginFailedState.onNext(true);
    }

    @Override
    public void onSwitchAuthCodeLogin() {
        ClientContent.ContentPackage contentPackage = presenter.loginFragment.getContentPackage();
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "SWITCH_AUTHENTICATION_CODE_LOGIN_DIALOG";
        EventLogger.logShowEvent(4, elementPackage, contentPackage);
    }

    @Override
    public void onDismissProgress() {
        // Closes the ProgressFragment opened by loginWithPassword and re-enables confirm.
        presenter.dismissProgressDialog();
    }

    @Override
    public void onCancel() {
        ClientContent.ContentPackage contentPackage = presenter.loginFragment.getContentPackage();
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "CANCEL";
        EventLogger.logClickEvent(1, elementPackage, contentPackage);
        presenter.showPasswordButton.setChecked(true);
        // Same form changes as onPhoneLoginFailed, but the keyboard is not reopened.
        presenter.loginFailedState.onNext(true);
    }
}
