/*
 * Adapts the LoginUtils callback for LoginPresenter: a successful phone login on the retry path
 * calls onLoginSuccess without passing on the received response.
 */
package app.login10;

import com.kwai.robust.PatchProxy;

import app.login.flow2.LoginUtils;

import model.LoginResponse;

public class LoginResultAdapter extends LoginUtils.LoginCallbackAdapter {
    public final LoginPresenter presenter;

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        if (PatchProxy.applyVoidOneRefs(loginResponse, this, LoginResultAdapter.class, "1")) {
            return;
        }
        presenter.onLoginSuccess((LoginResponse) null);
    }

    public LoginResultAdapter(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }
}
