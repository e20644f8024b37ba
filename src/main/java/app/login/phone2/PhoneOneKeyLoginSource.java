package app.login.phone2;

import appcontext.AppContextHolder;
import onekey.LoginDialogs;
import io.reactivex.ObservableEmitter;

public final class PhoneOneKeyLoginSource implements io.reactivex.g {
    public static final PhoneOneKeyLoginSource INSTANCE = new PhoneOneKeyLoginSource();

    @Override
    public final void a(ObservableEmitter emitter) {
        // Hands the emitter to EmitResultCallback and opens the dialog with the application
        // context.
        LoginDialogs.showLoginDialog(AppContextHolder.getAppContext(), new EmitResultCallback(emitter), 1);
    }
}
