/*
 * A Runnable that, unless PatchProxy handles the call for the module, reads the current user's
 * logged-in state and drops the result.
 */
package app.login.listener;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.login.initModule.LoginInitModule;

import java.util.Objects;

public final class LoginStatusChecker implements Runnable {
    public final LoginInitModule loginModule;

    @Override
    public final void run() {
        LoginInitModule loginModule = this.loginModule;
        Objects.requireNonNull(loginModule);
        if (PatchProxy.applyVoid(loginModule, LoginInitModule.class, "7")) {
            return;
        }
        QCurrentUser.ME.isLogined();
    }

    public LoginStatusChecker(LoginInitModule loginInitModule) {
        this.loginModule = loginInitModule;
    }
}
