/*
 * Handles a login-result event for ThirdPlatformLoginProvider, reports it to the optional callback
 * and then ends the subscription stored in busSubscription.
 */
package app.login;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import app.base2.Disposables;
import app.share10.SharePlatform;
import events.LoginErrorEvent;

public final class LoginDoneConsumer implements Consumer {
    public final ThirdPlatformLoginProvider.LoginCallback callback;
    public final ThirdPlatformLoginProvider loginHelper;
    public final SharePlatform loginSource;

    @Override
    public final void accept(Object o) {
        ThirdPlatformLoginProvider sessionResourceModule = this.loginHelper;
        SharePlatform sharePlatform = this.loginSource;
        ThirdPlatformLoginProvider.LoginCallback loginCallback = this.callback;
        LoginErrorEvent event = (LoginErrorEvent) o;
        Objects.requireNonNull(sessionResourceModule);
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Success needs both an OK code and a
        // logged-in platform. A cancel calls onError only when the event carries an exception.
        if (sharePlatform.isLogined() && event.resultCode == -1) {
            if (loginCallback != null) {
                loginCallback.onSuccess(sharePlatform);
            }
        } else if (event.resultCode == 0) {
            Exception exception = event.exception;
            if (exception != null && loginCallback != null) {
                loginCallback.onError(exception, sharePlatform.getName());
            }
        }
        // Runs for every event, whether or not it was reported. The field is then cleared so a
        // later login can store a new subscription.
        Disposables.dispose(sessionResourceModule.busSubscription);
        sessionResourceModule.busSubscription = null;
    }

    public LoginDoneConsumer(ThirdPlatformLoginProvider sessionResourceModule, SharePlatform sharePlatform, ThirdPlatformLoginProvider.LoginCallback loginCallback) {
        this.loginHelper = sessionResourceModule;
        this.loginSource = sharePlatform;
        this.callback = loginCallback;
    }
}
