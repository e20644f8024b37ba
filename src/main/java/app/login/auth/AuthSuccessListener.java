package app.login.auth;

import android.os.Bundle;

import app.login.model.SocialStatusInfo;
import app.loginlog.LoginPageEventLogger;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Logs the auth-info answer as a success (status 7) and hands it to the success callback.
 */
public final class AuthSuccessListener implements Consumer<Object> {
    public final String pageName;
    public final Bundle bundle;
    public final Function1<? super SocialStatusInfo, Unit> successCallback;
    public final Function2<? super Integer, ? super String, Unit> failCallback;

    public AuthSuccessListener(String pageName, Bundle bundle,
                               Function1<? super SocialStatusInfo, Unit> successCallback,
                               Function2<? super Integer, ? super String, Unit> failCallback) {
        this.pageName = pageName;
        this.bundle = bundle;
        this.successCallback = successCallback;
        this.failCallback = failCallback;
    }

    @Override
    public void accept(Object response) {
        LoginPageEventLogger.INSTANCE.logAuthLogin(pageName, 7, bundle);
        successCallback.invoke((SocialStatusInfo) response);
    }
}
