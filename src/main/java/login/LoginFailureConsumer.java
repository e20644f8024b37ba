package login;

import android.app.Activity;

import app.login.callback.LoginCallback;
import app.rx.Consumer2;
import com.velbeno.retrofit.model.KwaiException;

/**
 * Failure handler for the phone-code register step; a server error hands its code and message on.
 */
public final class LoginFailureConsumer implements Consumer2 {
    public final LoginCallback callback;

    public LoginFailureConsumer(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        if (e instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) e;
            callback.onFailure(kwaiException.mErrorCode, kwaiException.mErrorMessage);
        } else {
            callback.onFailure(Activity.RESULT_CANCELED, e.getMessage());
        }
    }
}
