/*
 * Error consumer for the mobile registration chain. It logs a verify-code login page event with
 * code 8 that carries the request's "type" parameter, plus the error message and code when the
 * error is the API exception type.
 */
package app.login;

import android.os.Bundle;

import com.velbeno.retrofit.model.KwaiException;

import io.reactivex.functions.Consumer;

import java.util.Map;

import app.loginlog.LoginPageEventLogger;

public final class LoginErrorLogger implements Consumer {
    public final Map params;

    public LoginErrorLogger(Map map) {
        this.params = map;
    }

    @Override
    public final void accept(Object obj) {
        Map map = this.params;
        Throwable th = (Throwable) obj;
        Bundle bundle = new Bundle();
        bundle.putString("type", (String) map.get("type"));
        // Any other Throwable is logged with only the type; errorMsg and errorCode are left out of
        // the bundle.
        if (th instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) th;
            bundle.putString("errorMsg", kwaiException.mErrorMessage);
            bundle.putInt("errorCode", kwaiException.mErrorCode);
        }
        LoginPageEventLogger.INSTANCE.logVerifyCodeLoginPage(8, bundle);
    }
}
