package app.login.flow2;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;
import app.login.model.LoginForm;
import logincallback.LoginActionListener;
import loginparams.LoginParams;

/**
 * Result of the trust-device verification page. Once the device is verified (RESULT_OK), the same
 * password login is sent again; any other result is ignored.
 */
public final class TrustDeviceVerifyCallback implements ActivityResultListener {
    public final LoginPresenter presenter;
    public final LoginActionListener callback;
    public final LoginForm loginForm;
    public final LoginParams loginParams;

    public TrustDeviceVerifyCallback(LoginPresenter loginPresenter, LoginActionListener loginActionListener, LoginForm loginForm, LoginParams loginParams) {
        this.presenter = loginPresenter;
        this.callback = loginActionListener;
        this.loginForm = loginForm;
        this.loginParams = loginParams;
    }

    @Override // activityresult.ActivityResultListener
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            this.presenter.loginWithPassword(false, this.loginForm, this.loginParams, this.callback);
        }
    }
}
