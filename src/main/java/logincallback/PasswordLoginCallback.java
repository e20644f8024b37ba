package logincallback;

import model.LoginResponse;

public interface PasswordLoginCallback {

    void onCancel();

    void onLoginSuccess(LoginResponse loginResponse);

    void onLoginFailed(int resultCode, String errorMsg);
}
