package app.login.auth;

import android.os.Bundle;

import com.velbeno.retrofit.model.KwaiException;

import app.loginlog.LoginPageEventLogger;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Logs a failed auth-info request (status 8) and reports its code and message; errors that are not
 * server answers report code -1.
 */
public final class AuthErrorListener implements Consumer<Throwable> {
    public final Function2<? super Integer, ? super String, Unit> failCallback;
    public final Bundle bundle;
    public final String pageName;

    public AuthErrorListener(Function2<? super Integer, ? super String, Unit> failCallback, Bundle bundle, String pageName) {
        this.failCallback = failCallback;
        this.bundle = bundle;
        this.pageName = pageName;
    }

    @Override
    public void accept(Throwable throwable) {
        LoginPageEventLogger.INSTANCE.logAuthLogin(pageName, 8, bundle);
        int code = throwable instanceof KwaiException ? ((KwaiException) throwable).mErrorCode : -1;
        failCallback.invoke(code, String.valueOf(throwable.getMessage()));
    }
}
