/*
 * Handles a logout event for the login module. It logs the event kind and source, and records an
 * error session event if the current user is still logged in. Unless the event is an account
 * switch, it submits the shared logout task, and it always finishes by calling the module's
 * onLogout. A PatchProxy hit on the module returns before any of this, while a hit on the status
 * logger skips only the logging block.
 */
package app.login.listener;

import events.HidePushEvent;

import app.loginlog.LoginLogHelper;
import app.loginlog.LoginSessionTracker;
import app.loginlog.LoginStatusLogger;
import app.rx.Consumer2;

import com.kwai.async.AsyncExecutor;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.DateUtils;
import com.velbeno.login.initModule.LoginInitModule;
import com.velbeno.login.initModule.LogoutTask;

import java.util.HashMap;
import java.util.Objects;

public final class AccountLogoutListener implements Consumer2 {
    public final LoginInitModule loginModule;

    @Override
    public final void accept(Object obj) {
        LoginInitModule loginModule = this.loginModule;
        HidePushEvent hidePushEvent = (HidePushEvent) obj;
        Objects.requireNonNull(loginModule);
        if (PatchProxy.applyVoidOneRefs(hidePushEvent, loginModule, LoginInitModule.class, "11")) {
            return;
        }
        if (!PatchProxy.applyVoidOneRefs(hidePushEvent, null, LoginStatusLogger.class, "4")) {
            HashMap<String, String> map = new HashMap<>(1);
            // The label is the switch-account text when switchAccount is set and the plain-logout
            // text otherwise, followed by a colon and the event source.
            map.put("event\u7c7b\u578b:",
                    new StringBuilder().append(hidePushEvent.switchAccount ? "\u5207\u6362\u8d26\u53f7" : "\u666e\u901a\u767b\u51fa")
                    .append(": ").append(hidePushEvent.source).toString());
            LoginLogHelper.log("\u6536\u5230\u767b\u51fa\u4e8b\u4ef6", map, "\u5e10\u53f7\u65e5\u5fd7");
            // Reaching this point with the user still logged in counts as an AccountEventError,
            // recorded with the source and the current time.
            if (QCurrentUser.ME.isLogined()) {
                LoginSessionTracker tracker = LoginSessionTracker.INSTANCE;
                Objects.requireNonNull(tracker);
                if (!PatchProxy.applyVoidOneRefs(hidePushEvent, tracker, LoginSessionTracker.class, "5")) {
                    tracker.logEvent("AccountEventError",
                            "LogoutEventError: source: " + hidePushEvent.source + " , time:  "
                            + DateUtils.formatDateTime(System.currentTimeMillis()));
                }
            }
        }
        // An account switch skips the logout task, but onLogout below runs in both cases.
        if (!hidePushEvent.switchAccount) {
            AsyncExecutor.submit(LogoutTask.INSTANCE);
        }
        loginModule.onLogout();
    }

    public AccountLogoutListener(LoginInitModule loginInitModule) {
        this.loginModule = loginInitModule;
    }
}
