/*
 * Applies a pass-login refresh result. On result 1 it writes four returned tokens to the current
 * user in one edit, records the refresh time, and reports success. A null response or any other
 * result reports failure through the optional callback.
 */
package app.login.flow;

import com.kwai.framework.model.user.QCurrentUser;

import account.prefs.AccountPreferences;
import app.rx.Consumer2;
import accountmodel.PassLoginResult;
import upload.progress.FinishCallback;

public final class TokenRefreshConsumer implements Consumer2 {
    private final FinishCallback callback;

    public TokenRefreshConsumer(FinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        FinishCallback callback = this.callback;
        PassLoginResult response = (PassLoginResult) value;

        if (response == null) {
            if (callback != null) {
                callback.onFailed("refreshTokenFailed");
            }
        } else if (response.getResult() == 1) {
            // All four tokens are set in one startEdit chain and written by a single commitChanges
            // call.
            QCurrentUser.me().startEdit()
                    .setApiServiceToken(response.getApiServiceToken())
                    .setPassToken(response.getPassToken())
                    .setSecurityToken(response.getSecurityToken())
                    .setToken(response.getToken())
                    .commitChanges();
            // Unlike QuickLoginRefreshConsumer, this path does not save login info, store a
            // quick-login token or call the notifier.
            AccountPreferences.setLastTimeRefreshServiceToken(System.currentTimeMillis());

            if (callback != null) {
                callback.onFinished();
            }
        } else if (callback != null) {
            callback.onFailed(response.getErrorMsg());
        }
    }
}
