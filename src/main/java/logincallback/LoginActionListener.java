package logincallback;

import model.LoginResponse;

public interface LoginActionListener {

    void onCaptchaError(int errorCode, String errMsg);

    void onLoginSuccess(LoginResponse resp);

    void onPhoneLoginFailed(int errorCode, String errMsg);

    void onLoginResult(LoginResponse loginResponse, boolean isPasswordLogin);

    void onSwitchPasswordLogin();

    void onSwitchAuthCodeLogin();

    void onDismissProgress();

    void onCancel();
}
