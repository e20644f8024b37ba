package app.login.phone2;

import appcontext.AppContextHolder;

import onekeylogin.LoginDialogs;

public final class OneKeyLoginSubscriber implements io.reactivex.g {
    public static final OneKeyLoginSubscriber INSTANCE = new OneKeyLoginSubscriber();

    @Override
    public final void a(hm3.v emitter) {
        // Starts the prefetch with the application context and passes the emitter to
        // LoginResultCallback.
        LoginDialogs.prefetchOneKeyLogin(AppContextHolder.getAppContext(), new LoginResultCallback(emitter), 1);
    }
}
