package app.login.flow2;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;

import app.loginlog.LoginClickLogger;
import io.reactivex.subjects.Subject;
import loginevent.LoginEvent;
import loginparams.LoginParams;
import model.LoginResponse;

/**
 * A login popup started from a page: show() logs the entrance and runs login(); the close subject,
 * when given, hears when the popup's flow ends.
 */
public abstract class LoginCallbackHelper {
    private final GifshowActivity activity;
    private final LoginParams loginParams;
    private final Subject<Boolean> loginDialogCloseSubject;

    public LoginCallbackHelper(GifshowActivity activity, LoginParams loginParams, Subject<Boolean> loginDialogCloseSubject) {
        this.activity = activity;
        this.loginParams = loginParams;
        this.loginDialogCloseSubject = loginDialogCloseSubject;
    }

    public GifshowActivity getActivity() {
        return activity;
    }

    public LoginParams getLoginParams() {
        return loginParams;
    }

    public Subject<Boolean> getLoginDialogCloseSubject() {
        return loginDialogCloseSubject;
    }

    public abstract String getLoginScene();

    public abstract void login();

    public void show(boolean logEntrance) {
        if (logEntrance) {
            LoginClickLogger.logStartLoginClick(getLoginScene(), loginParams);
        }
        login();
    }

    /**
     * Tells the app that a user logged in; isNewUser marks a first login through this platform.
     */
    public void onLoginSuccess(LoginResponse response, boolean isNewUser) {
        LoginEvent event = new LoginEvent();
        event.loginSuccess = true;
        RxBus.INSTANCE.post(event);
    }
}
