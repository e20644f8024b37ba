/*
 * Background task that refreshes tokens with the current user's pass token. When the gate allows
 * it, it sends the user id, the encoded pass token and the app SID to AccountApi.refreshToken.
 * Mapped responses go to QuickLoginRefreshConsumer and errors to RefreshTokenErrorHandler, both
 * given the caller's FinishCallback. TokenRefresher.refreshTokenByPassToken runs it on
 * AsyncExecutor.
 */
package com.velbeno.login.util;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.user.QCurrentUser;

import java.util.HashMap;

import account.api.AccountApi;
import appcontext.AppContextHolder;
import upload.progress.FinishCallback;
import app.login.flow.QuickLoginRefreshConsumer;
import app.login.flow.RefreshTokenErrorHandler;
import response.ResponseMapper;
import scheduler.AppSchedulers;
import plugin3.ServiceLocator;
import util.text2.StringUtils;

public final class PassTokenLoginRunnable implements Runnable {

    /**
     * Boxed, and run() unboxes it, so a null value throws NullPointerException.
     */
    public final Boolean forceRefresh;

    public final RequestTiming timing;

    public final FinishCallback callback;

    public PassTokenLoginRunnable(Boolean forceRefresh, RequestTiming timing, FinishCallback callback) {
        this.forceRefresh = forceRefresh;
        this.timing = timing;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Boolean forceRefresh = this.forceRefresh;
        RequestTiming timing = this.timing;
        FinishCallback callback = this.callback;

        // Skipped only when forceRefresh is true and the last refresh is still within the
        // interval; with forceRefresh false the request always proceeds. When skipped, or when
        // there is no pass token, the callback is never reached.
        if (!forceRefresh.booleanValue() || !TokenRefresher.isServiceTokenExpired()) {
            if (!StringUtils.isEmpty(QCurrentUser.me().getPassToken())) {
                HashMap<String, String> info = new HashMap<>();
                String id = QCurrentUser.me().getId();
                info.put("userId", id);
                String passToken = QCurrentUser.me().getPassToken();
                // Only the pass token goes through StringUtils.encode; the user id and SID are
                // sent as they are.
                info.put("passToken", StringUtils.encode(passToken));
                info.put("sid", AppContextHolder.SID);

                ((AccountApi) ServiceLocator.get(1559932927)).refreshToken(info, timing).
                        map(new ResponseMapper<>()).observeOn(AppSchedulers.DEFAULT).subscribe(new QuickLoginRefreshConsumer(callback), new RefreshTokenErrorHandler(callback));
            }
        }
    }
}
