/*
 * Background task run by TokenRefresher.refreshServiceToken. It asks PassLoginApi to log in by
 * pass token, sending only the app SID. Mapped responses go to TokenRefreshConsumer and errors to
 * RefreshTokenFailureHandler, both given the FinishCallback. Unlike PassTokenLoginRunnable, it
 * sends no user id or pass token itself and sets no observer scheduler.
 */
package com.velbeno.login.util;

import com.kwai.framework.model.user.QCurrentUser;

import account.api.PassLoginApi;
import appcontext.AppContextHolder;
import upload.progress.FinishCallback;
import app.login.flow.RefreshTokenFailureHandler;
import app.login.flow.TokenRefreshConsumer;
import response.ResponseMapper;
import plugin3.ServiceLocator;
import util.text2.StringUtils;

public final class ServiceTokenRunnable implements Runnable {

    public final Boolean forceRefresh;

    public final FinishCallback callback;

    public ServiceTokenRunnable(Boolean forceRefresh, FinishCallback callback) {
        this.forceRefresh = forceRefresh;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Boolean forceRefresh = this.forceRefresh;
        FinishCallback callback = this.callback;

        // Same gate as PassTokenLoginRunnable: nothing is sent when a forced refresh falls inside
        // the interval or the user has no pass token, and the callback is then not called.
        if (!forceRefresh.booleanValue() || !TokenRefresher.isServiceTokenExpired()) {
            if (!StringUtils.isEmpty(QCurrentUser.me().getPassToken())) {
                ((PassLoginApi) ServiceLocator.get(413489430)).loginByPassToken(AppContextHolder.SID).map(new ResponseMapper<>()).
                        subscribe(new TokenRefreshConsumer(callback), new RefreshTokenFailureHandler(callback));
            }
        }
    }
}
