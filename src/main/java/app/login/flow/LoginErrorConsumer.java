/*
 * Forwards an Rx error to the helper's listener, which is read at call time. Nothing happens when
 * no listener is set.
 */
package app.login.flow;

import com.velbeno.login.util.RiskNoticeHelper;

import app.rx.Consumer2;

public final class LoginErrorConsumer implements Consumer2 {
    private final RiskNoticeHelper helper;

    public LoginErrorConsumer(RiskNoticeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void accept(Object t) {
        RiskNoticeHelper helper = this.helper;
        Throwable error = (Throwable) t;

        RiskNoticeHelper.Listener callback = helper.listener;
        if (callback != null) {
            callback.onError(error);
        }
    }
}
