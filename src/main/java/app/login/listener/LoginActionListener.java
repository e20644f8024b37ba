package app.login.listener;

import model.LoginResponse;

public interface LoginActionListener {

    void onErrorDetail(int code, String message);

    void onSubmitEnd();

    void onSubmitStart();

    void onPasswordRejected();

    void onLoadingFinished();

    void onLoginSuccess(LoginResponse loginResponse);

    void onLoginError(int code, String message);

    void onLoginSuccessWithFlag(LoginResponse loginResponse, boolean flag);
}
