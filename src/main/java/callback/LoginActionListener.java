package callback;

import model.LoginResponse;

public interface LoginActionListener {

    void hideLoading();

    void reportError(int errorCode, String errorMessage);

    void onRetryLimitReached();

    void onError(int errorCode, String errorMessage);

    void onResult(LoginResponse loginResponse, boolean isPasswordLogin);

    void onCancel();

    void onSwitchPasswordLogin();
}
