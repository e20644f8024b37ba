/*
 * Turns a refresh-token error into a failure callback. A throwable with a non-empty message is
 * logged and its message is forwarded. A null throwable or an empty message yields the fixed
 * "refreshTokenFailed" message.
 */
package app.login.flow;

import com.kwai.logger.KwaiLog;

import app.rx.Consumer2;
import upload.progress.FinishCallback;
import util.text2.StringUtils;

public final class RefreshTokenErrorHandler implements Consumer2 {
    private final FinishCallback callback;

    public RefreshTokenErrorHandler(FinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        FinishCallback callback = this.callback;
        Throwable t = (Throwable) value;

        if (t != null && !StringUtils.isEmpty(t.getMessage())) {
            KwaiLog.e("TokenRefreshUtil", "refreshToken error => " + t.getMessage());
            // The callback is optional. When none is set, only the log line is written.
            if (callback != null) {
                callback.onFailed(t.getMessage());
            }
        } else if (callback != null) {
            callback.onFailed("refreshTokenFailed");
        }
    }
}
