package app.login.callback;

import model.LoginResponse;

public interface LoginCallback {
    void onSuccess(LoginResponse response);

    void onFailure(int errorCode, String errorMessage);

    void onCancel(int reason);

    default void onError(int errorCode, String errorMessage) {
        onFailure(errorCode, errorMessage);
    }

    default void onFailed(int errorCode) {
        onFailure(errorCode, null);
    }

    default void onLoginFailed(int errorCode, String errorMessage) {
        onFailure(errorCode, errorMessage);
    }

    default void onLoginSuccess(LoginResponse response) {
        onSuccess(response);
    }
}
