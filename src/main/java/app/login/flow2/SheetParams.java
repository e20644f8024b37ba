package app.login.flow2;

import app.login.model.LoginForm;
import app.rx.Consumer2;
import logincallback.LoginActionListener;
import model.LoginResponse;

/**
 * Success handler for password login: ends the loading state and hands the response on.
 */
public final class SheetParams implements Consumer2<LoginResponse> {
    public final LoginActionListener listener;
    public final LoginForm loginForm;

    public SheetParams(LoginActionListener listener, LoginForm loginForm) {
        this.listener = listener;
        this.loginForm = loginForm;
    }

    @Override
    public void accept(LoginResponse loginResponse) {
        listener.onDismissProgress();
        listener.onLoginResult(loginResponse, true);
    }
}
