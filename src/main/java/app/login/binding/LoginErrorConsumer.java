/*
 * Handles an error emission by reporting failure to the fragment's result callback, if one is set.
 * The emitted object itself is never read.
 */
package app.login.binding;

import android.app.Application;

import app.callback11.ResultCallback;
import com.velbeno.login.userlogin.fragment.LoginCallbackHolder;

import appcontext.AppContextHolder;
import app.rx.Consumer2;

public final class LoginErrorConsumer implements Consumer2 {
    public final LoginCallbackHolder holder;

    public LoginErrorConsumer(LoginCallbackHolder loginCallbackHolder) {
        this.holder = loginCallbackHolder;
    }

    @Override
    public final void accept(Object obj) {
        LoginCallbackHolder holder = this.holder;
        ResultCallback callback = holder.fragment.resultCallback;
        // A null callback is skipped, so nothing is reported and nothing throws. Unlike
        // LoginSuccessConsumer, the fragment is not dismissed here.
        if (callback != null) {
            callback.onResult(false);
        }
        Application application = AppContextHolder.APP;
    }
}
