/*
 * Stateless Observable source that starts one-key login prefetch with the application context. It
 * hands the emitter to a LoginResultCallback that reports the outcome.
 */
package app.login.phone2;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import appcontext.AppContextHolder;

import onekeylogin.LoginDialogs;

public final class OneKeyLoginSubscriber implements ObservableOnSubscribe {
    public static final OneKeyLoginSubscriber INSTANCE = new OneKeyLoginSubscriber();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        LoginDialogs.prefetchOneKeyLogin(AppContextHolder.getAppContext(), new LoginResultCallback(emitter), 1);
    }
}
