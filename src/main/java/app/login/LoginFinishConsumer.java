/*
 * Success consumer for the SinaLoginProvider flow. It stamps the response with login source 8,
 * saves the user, passes the response to the optional listener and logs a multi-login page event
 * with the stored bundle. Unlike LoginStatsConsumer, it does not call updateUser first.
 */
package app.login;

import io.reactivex.functions.Consumer;

import android.os.Bundle;

import java.util.Objects;

import app.callback11.DownloadListener;
import app.loginlog.LoginPageEventLogger;
import model.LoginResponse;

public final class LoginFinishConsumer implements Consumer {
    public final Bundle args;
    public final DownloadListener callback;
    public final SinaLoginProvider owner;

    @Override
    public final void accept(Object o) {
        SinaLoginProvider provider = this.owner;
        DownloadListener listener = this.callback;
        Bundle bundle = this.args;
        LoginResponse loginResponse = (LoginResponse) o;
        Objects.requireNonNull(provider);
        loginResponse.mLoginSource = 8;
        provider.loginHelper.saveUser(loginResponse);
        // A null listener only skips the notification; saving and logging still happen.
        if (listener != null) {
            listener.onSuccess(loginResponse);
        }
        LoginPageEventLogger.INSTANCE.logMultiLoginPage(7, bundle);
    }

    public LoginFinishConsumer(SinaLoginProvider provider, DownloadListener listener, Bundle bundle) {
        this.owner = provider;
        this.callback = listener;
        this.args = bundle;
    }
}
