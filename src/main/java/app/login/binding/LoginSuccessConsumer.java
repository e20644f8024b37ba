/*
 * On any emission, reports success to the fragment's result callback if one is set. It then
 * dismisses the fragment, whether or not a callback existed.
 */
package app.login.binding;

import app.callback11.ResultCallback;
import com.velbeno.login.userlogin.fragment.LoginCallbackHolder;

import app.rx.Consumer2;

public final class LoginSuccessConsumer implements Consumer2 {
    public final LoginCallbackHolder holder;

    public LoginSuccessConsumer(LoginCallbackHolder loginCallbackHolder) {
        this.holder = loginCallbackHolder;
    }

    @Override
    public final void accept(Object obj) {
        LoginCallbackHolder holder = this.holder;
        ResultCallback callback = holder.fragment.resultCallback;
        if (callback != null) {
            callback.onResult(true);
        }
        // dismissAllowingStateLoss lets the dismissal run even after the host has saved its
        // instance state, where a plain dismiss would throw.
        holder.fragment.dismissAllowingStateLoss();
    }
}
