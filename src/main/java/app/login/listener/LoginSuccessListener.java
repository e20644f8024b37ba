/*
 * Reacts to a login event for the login module by showing the general login dialog when the event
 * reports success but the current user is not yet logged in. Two PatchProxy checks come first, one
 * for the module and one for LoginDialogs, and either one can skip the dialog.
 */
package app.login.listener;

import android.app.Activity;
import android.content.ContextWrapper;

import appcontext.AppContextHolder;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.initModule.LoginInitModule;

import app.rx.Consumer2;

import loginevent.LoginEvent;

import java.util.Objects;

import logindialog.GeneralOptions;
import onekeylogin.LoginDialogs;

public final class LoginSuccessListener implements Consumer2 {
    public final LoginInitModule loginModule;

    @Override
    public final void accept(Object obj) {
        LoginInitModule loginModule = this.loginModule;
        LoginEvent loginEvent = (LoginEvent) obj;
        Objects.requireNonNull(loginModule);
        if (!PatchProxy.applyVoidOneRefs(loginEvent, loginModule, LoginInitModule.class, "5")
                && !QCurrentUser.me().isLogined() && loginEvent.loginSuccess) {
            ContextWrapper context = AppContextHolder.getCurrentContext();
            if (!PatchProxy.applyVoidOneRefs(context, null, LoginDialogs.class, "20")) {
                // A non-default patched result decides on its own. Otherwise the dialog shows only
                // when no activity is found, where the context is used if it is an Activity and
                // the current activity from ActivityContext is used if not. A null there opens the
                // dialog on the application context with default options.
                Object result = PatchProxy.applyOneRefs(context, null, LoginDialogs.class, "4");
                // 补丁结果优先，否则在拿不到 Activity 时弹出登录框
                if (result != PatchProxyResult.class ? ((Boolean) result).booleanValue()
                        : (!(context instanceof Activity) ? ActivityContext.getInstance().getCurrentActivity() : context) == null) {
                    LoginDialogs.show(AppContextHolder.appContext, GeneralOptions.DEFAULT, 0);
                }
            }
        }
    }

    public LoginSuccessListener(LoginInitModule loginInitModule) {
        this.loginModule = loginInitModule;
    }
}
