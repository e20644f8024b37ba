package callback;

import model.LoginResponse;

/**
 * Result of a phone-code login. Success, failure and cancel are the hooks a page overrides; an
 * anti-spam rejection ends the attempt like a cancel.
 */
public abstract class LoginResultCallback {
    public void onSuccess(LoginResponse response) {
        onLoginSuccess(response);
    }

    public void onError(int errorCode, String errorMessage) {
        onPhoneLoginFailed(errorCode, errorMessage);
    }

    public void onAntispam() {
        onCancel();
    }

    public void onCancel() {
    }

    public abstract void onLoginSuccess(LoginResponse response);

    public abstract void onPhoneLoginFailed(int errorCode, String errorMessage);
}
