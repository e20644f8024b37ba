package callback;

import model.LoginResponse;

public interface LoginActionListener {

    void reportError(int errorCode, String errorMessage);

    void onError(int errorCode, String errorMessage);

    void onResult(LoginResponse loginResponse, boolean isPasswordLogin);

    void onCancel();
}
