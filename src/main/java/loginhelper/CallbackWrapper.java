package loginhelper;

import loginmodel.LoginResult;
import upload.progress.ResultCallback;

/**
 * Hands the login dialog's answer on to a caller's login-result callback; an answer that carries no
 * LoginResult reaches it as null, with the success flag and message unchanged.
 */
public final class CallbackWrapper implements ResultCallback {
    public final ResultCallback<LoginResult> callback;

    public CallbackWrapper(ResultCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(boolean success, Object param, String message) {
        callback.onComplete(success, param instanceof LoginResult ? (LoginResult) param : null, message);
    }
}
