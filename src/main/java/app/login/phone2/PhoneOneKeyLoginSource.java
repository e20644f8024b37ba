/*
 * Stateless singleton source for the one-key check. Each subscription calls
 * LoginDialogs.showLoginDialog with the app context and argument 1, and EmitResultCallback
 * forwards the outcome to that subscriber's emitter.
 */
package app.login.phone2;

import io.reactivex.ObservableOnSubscribe;

import appcontext.AppContextHolder;
import onekeylogin.LoginDialogs;
import io.reactivex.ObservableEmitter;

public final class PhoneOneKeyLoginSource implements ObservableOnSubscribe {
    public static final PhoneOneKeyLoginSource INSTANCE = new PhoneOneKeyLoginSource();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        LoginDialogs.showLoginDialog(AppContextHolder.getAppContext(), new EmitResultCallback(emitter), 1);
    }
}
