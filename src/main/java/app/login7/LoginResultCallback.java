/*
 * Wraps a Consumer for a boolean result. On true it first clears AccountAppealManager's appeal
 * state, then passes the result on and logs the logout result. An exception from either call is
 * printed and dropped.
 */
package app.login7;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import app.loginlog.LoginStatusLogger;
import app.callback11.ResultCallback;

public final class LoginResultCallback implements ResultCallback {
    
    public final AccountAppealManager owner;
    public final Consumer callback;

    public LoginResultCallback(AccountAppealManager instance, Consumer func) {
        this.owner = instance;
        this.callback = func;
    }

    @Override
    public final void onResult(boolean success) {
        AccountAppealManager manager = this.owner;
        Consumer consumer = this.callback;

        // A null owner throws here, before any callback runs.
        Objects.requireNonNull(manager);
        if (success) {
            manager.clearAppealState();
        }

        try {
            consumer.accept(success);
            LoginStatusLogger.logLogoutResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
