/*
 * Handles an in-app login event for the login module. Unless PatchProxy takes over, it logs the
 * event kind and source together with the current user id. It records an error session event when
 * the event arrives while the current user is not logged in. It then starts a key-config fetch on
 * the async executor with login timing. The listener holds only the module passed to its
 * constructor and receives the event as the Object argument of accept.
 */
package app.login.listener;

import events.InAppEvent;

import app.loginlog.LoginLogHelper;
import app.loginlog.LoginSessionTracker;
import app.loginlog.LoginStatusLogger;
import app.rx.Consumer2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.async.AsyncExecutor;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.DateUtils;
import com.velbeno.login.initModule.LoginInitModule;

import java.util.HashMap;
import java.util.Objects;

import com.kwai.framework.network.keyconfig.FetchKeyConfigTask;

public final class AccountLoginListener implements Consumer2 {
    public final LoginInitModule loginModule;

    @Override
    public final void accept(Object obj) {
        LoginInitModule loginModule = this.loginModule;
        InAppEvent inAppEvent = (InAppEvent) obj;
        Objects.requireNonNull(loginModule);
        // A true result from PatchProxy for the module skips the whole body, including the
        // key-config fetch at the end.
        if (!PatchProxy.applyVoidOneRefs(inAppEvent, loginModule, LoginInitModule.class, "10")) {
            // A true result here skips only the logging and the not-logged-in check, while the
            // key-config fetch below still runs.
            if (!PatchProxy.applyVoidOneRefs(inAppEvent, null, LoginStatusLogger.class, "3")) {
                HashMap<String, String> map = new HashMap<>(2);
                map.put("\u63a5\u6536login\u901a\u77e5,uid=", QCurrentUser.me().getId());
                // The label comes from the first flag that is set, in the order addAccount,
                // switchAccount, register, resetPassword, with a plain-login label when none is
                // set; an event with both switchAccount and register set is labelled as a switch,
                // and the source follows after a colon.
                map.put("event\u7c7b\u578b:",
                        new StringBuilder()
                        .append(inAppEvent.addAccount ? "\u6dfb\u52a0\u8d26\u53f7\u767b\u5f55"
                        : inAppEvent.switchAccount ? "\u5207\u6362\u8d26\u53f7"
                        : inAppEvent.register ? "\u6ce8\u518c\u8d26\u53f7\u767b\u5f55"
                        : inAppEvent.resetPassword ? "\u91cd\u7f6e\u5bc6\u7801\u767b\u5f55" : "\u666e\u901a\u767b\u5f55").append(": ")
                        .append(inAppEvent.source).toString());
                LoginLogHelper.log("\u6536\u5230\u767b\u5f55\u4e8b\u4ef6", map, "\u5e10\u53f7\u65e5\u5fd7");
                // A login event seen while the current user is still not logged in is recorded as
                // an AccountEventError, carrying the event source and the formatted current time.
                if (!QCurrentUser.ME.isLogined()) {
                    LoginSessionTracker tracker = LoginSessionTracker.INSTANCE;
                    Objects.requireNonNull(tracker);
                    if (!PatchProxy.applyVoidOneRefs(inAppEvent, tracker, LoginSessionTracker.class, "4")) {
                        tracker.logEvent("AccountEventError",
                                "LoginEventError: source: " + inAppEvent.source + " , time:  "
                                + DateUtils.formatDateTime(System.currentTimeMillis()));
                    }
                }
            }
            AsyncExecutor.execute(new FetchKeyConfigTask(RequestTiming.LOGIN));
        }
    }

    public AccountLoginListener(LoginInitModule loginInitModule) {
        this.loginModule = loginInitModule;
    }
}
