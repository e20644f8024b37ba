/*
 * Login activity subclass that reports a login failure by posting a LoginErrorEvent, carrying the
 * error code and exception, on the shared RxBus instead of handling it in the superclass.
 */
package com.velbeno.plugin.activity.login.pad;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.plugin.activity.login.WeChatSSOActivity;
import events.LoginErrorEvent;

public class WeChatSSOActivityTablet extends WeChatSSOActivity {
    @Override
    public void onLoginError(int errorCode, Exception exception) {
        // If PatchProxy reports the call as handled, no event is posted.
        if (PatchProxy.applyVoidIntObject(WeChatSSOActivityTablet.class, "1", this, errorCode, exception)) {
            return;
        }
        LoginErrorEvent loginErrorEvent = new LoginErrorEvent();
        loginErrorEvent.errorCode = errorCode;
        loginErrorEvent.exception = exception;
        RxBus.instance.post(loginErrorEvent);
    }
}
