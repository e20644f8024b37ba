/*
 * Applies a refresh-token response. On result 1 it saves the login info, copies the returned
 * tokens onto the current user and commits them. It then stores the quick-login expiry, refresh
 * time and token, notifies the login-state listener, and reports success. A null response or any
 * other result reports failure through the optional callback.
 */
package app.login.flow;

import com.kwai.framework.model.user.QCurrentUser;

import account.prefs.AccountPreferences;
import app.rx.Consumer2;
import loginstate.LoginStateNotifier;
import plugin3.ServiceLocator;
import accountmodel.RefreshTokenResponse;
import upload.progress.FinishCallback;

public final class QuickLoginRefreshConsumer implements Consumer2 {
    private final FinishCallback callback;

    public QuickLoginRefreshConsumer(FinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        FinishCallback callback = this.callback;
        RefreshTokenResponse response = (RefreshTokenResponse) value;

        // A null response fails with a fixed message. A result other than 1 passes the server's
        // errorMsg instead.
        if (response == null) {
            if (callback != null) {
                callback.onFailed("refreshTokenFailed");
            }
        } else if (response.result == 1) {
            TokenRefreshUtil.saveLoginInfo(response, false);
            QCurrentUser.me().setH5ServiceToken(response.h5ServiceToken);
            QCurrentUser.me().setApiServiceToken(response.apiServiceToken);
            QCurrentUser.me().setTokenClientSalt(response.apiClientSalt);
            QCurrentUser.me().setPassToken(response.passToken);
            AccountPreferences.setQuickloginTokenExpireTime(response.mQuickloginTokenExpireTime);
            // The commit follows all four user setters and comes before the notifier call, so the
            // notification is sent after the tokens are committed.
            QCurrentUser.me().commitChanges();
            AccountPreferences.setLastTimeRefreshServiceToken(System.currentTimeMillis());
            AccountPreferences.setQuickLoginToken(response.quickLoginToken);
            ((LoginStateNotifier) ServiceLocator.get(-1987579033)).onTokenRefreshed();
            if (callback != null) {
                callback.onFinished();
            }
        } else if (callback != null) {
            callback.onFailed(response.errorMsg);
        }
    }
}
