/*
 * Receives the outcome of a password login started by LoginPanelFragment.submitLogin and updates
 * that fragment. On success it runs showProgress, logs the result and calls the login fragment's
 * handleLoginSuccess. On failure it logs the received code and message, marks the login as failed,
 * checks the show-password switch and reopens the keyboard on the focused field. Captcha errors,
 * cancel and the password-login switch go to LoginActionListenerDefaults.
 */
package login;

import android.app.Activity;
import android.view.View;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;

import app.loginlog.ThirdPartyBindLogger;
import model.LoginResponse;
import logincallback.LoginActionListener;
import app.login.listener.LoginActionListenerDefaults;
import util.ViewUtils;

public class LoginResultListener implements LoginActionListener {
    public final LoginPanelFragment host;

    public LoginResultListener(LoginPanelFragment host) {
        this.host = host;
    }

    @Override
    public void onCaptchaError(int code, String message) {
        // Forwards the code and message to the onErrorDetail default.
        LoginActionListenerDefaults.onErrorDetail(this, code, message);
    }

    @Override
    public void onCancel() {
        // Cancel is mapped to the onSubmitEnd default.
        LoginActionListenerDefaults.onSubmitEnd(this);
    }

    @Override
    public void onSwitchPasswordLogin() {
        // Switching to password login is mapped to the onSubmitStart default.
        LoginActionListenerDefaults.onSubmitStart(this);
    }

    @Override
    public void onSwitchAuthCodeLogin() {
        if (PatchProxy.applyVoid(this, LoginResultListener.class, "1")) {
            return;
        }
        // Makes the same flag and switch updates as onPhoneLoginFailed, without logging or
        // keyboard handling.
        this.host.loginFailed.set(true);
        this.host.showPasswordSwitch.setChecked(true);
    }

    @Override
    public void onDismissProgress() {
        if (PatchProxy.applyVoid(this, LoginResultListener.class, "5")) {
            return;
        }
        // Restores the button label, then stops and hides the animation. This is the reverse of
        // showProgress.
        this.host.confirmButtonText.setVisibility(View.VISIBLE);
        this.host.loadingView.cancelAnimation();
        this.host.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        if (PatchProxy.applyVoidOneRefs(loginResponse, this, LoginResultListener.class, "3")) {
            return;
        }
        // A null response still counts as success: the activity finishes with RESULT_OK, and
        // no result is logged.
        if (loginResponse == null) {
            this.host.getActivity().setResult(Activity.RESULT_OK);
            this.host.getActivity().finish();
            return;
        }
        // Keeps the label hidden and the loading view shown while handleLoginSuccess takes over.
        this.host.showProgress();
        ClientContent.ContentPackage buildContentPackage = this.host.loginFragment.buildLoginContentPackage(loginResponse, null);
        LoginPanelFragment loginPanelFragment = this.host;
        // Logs code 0 with an empty message, while the failure path passes on the received code
        // and message.
        ThirdPartyBindLogger.logLoginResultWithCode(7, 0, "", buildContentPackage, loginPanelFragment.loginFragment, loginPanelFragment.loginPageParams.get());
        this.host.loginFragment.handleLoginSuccess(loginResponse, false, false);
    }

    @Override
    public void onPhoneLoginFailed(int code, String message) {
        if (PatchProxy.applyVoidIntObject(LoginResultListener.class, "2", this, code, message)) {
            return;
        }
        ClientContent.ContentPackage getContentPackage = this.host.loginFragment.getContentPackage();
        LoginPanelFragment loginPanelFragment = this.host;
        ThirdPartyBindLogger.logLoginResultWithCode(8, code, message, getContentPackage, loginPanelFragment.loginFragment, loginPanelFragment.loginPageParams.get());
        this.host.loginFailed.set(true);
        this.host.showPasswordSwitch.setChecked(true);
        // The name field is checked first; if neither field has focus, no keyboard is shown.
        if (this.host.nameInput.isFocused()) {
            ViewUtils.showKeyboard(this.host.getContext(), this.host.nameInput, true);
        } else if (this.host.passwordInput.isFocused()) {
            ViewUtils.showKeyboard(this.host.getContext(), this.host.passwordInput, true);
        }
    }

    @Override
    public void onLoginResult(LoginResponse loginResponse, boolean flag) {
        if (PatchProxy.applyVoidObjectBoolean(LoginResultListener.class, "4", this, loginResponse, flag)) {
            return;
        }
        // Takes the same steps as onLoginSuccess does for a non-null response, and flag does not
        // change them.
        this.host.showProgress();
        ClientContent.ContentPackage buildContentPackage = this.host.loginFragment.buildLoginContentPackage(loginResponse, null);
        LoginPanelFragment loginPanelFragment = this.host;
        ThirdPartyBindLogger.logLoginResultWithCode(7, 0, "", buildContentPackage, loginPanelFragment.loginFragment, loginPanelFragment.loginPageParams.get());
        this.host.loginFragment.handleLoginSuccess(loginResponse, false, false);
    }
}
