package app.login.phone;

import android.content.Intent;

import activityresult.ActivityResultListener;
import model.LoginResponse;

/** Finishes the login with the original arguments once the register-info page returns. */
public final class RegisterInfoResultListener implements ActivityResultListener {
    public final LoginFormPresenter owner;
    public final LoginResponse loginResponse;
    public final boolean checkProtocolIfNeeded;
    public final boolean needRegisterUserInfo;

    public RegisterInfoResultListener(LoginFormPresenter owner, LoginResponse loginResponse, boolean checkProtocolIfNeeded, boolean needRegisterUserInfo) {
        this.owner = owner;
        this.loginResponse = loginResponse;
        this.checkProtocolIfNeeded = checkProtocolIfNeeded;
        this.needRegisterUserInfo = needRegisterUserInfo;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        owner.loginFragment.handleLoginSuccess(loginResponse, checkProtocolIfNeeded, needRegisterUserInfo);
    }
}
