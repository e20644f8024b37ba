package app.login10;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginPageLauncher;

import app.loginlog.LoginClickLogger;
import io.reactivex.subjects.Subject;
import loginparams.LoginParams;
import model.LoginResponse;

/**
 * Login with the Kwai account: opens the Kwai app login page, whose result LoginRedirectListener
 * handles. The fail subject gets true when the login fails and false when it succeeds.
 */
public class KwaiAccountLoginDialog {
    private final GifshowActivity hostActivity;
    private final LoginParams loginParams;
    private final Subject<Boolean> failSubject;

    public KwaiAccountLoginDialog(GifshowActivity activity, LoginParams loginParams, Subject<Boolean> failSubject) {
        this.hostActivity = activity;
        this.loginParams = loginParams;
        this.failSubject = failSubject;
    }

    public String getLoginSource() {
        return "kwai_account_login";
    }

    public GifshowActivity getHostActivity() {
        return hostActivity;
    }

    public LoginParams getLoginParams() {
        return loginParams;
    }

    public Subject<Boolean> getFailSubject() {
        return failSubject;
    }

    /**
     * logEntrance is false where the caller has logged the entrance already.
     */
    public void show(boolean logEntrance) {
        if (logEntrance) {
            LoginClickLogger.logStartLoginClick(getLoginSource(), loginParams);
        }
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.KWAI_APP_LOGIN);
        launcher.setActivity(hostActivity);
        launcher.setLoginParams(loginParams);
        launcher.setRequestCode(0);
        launcher.setResultListener(new LoginRedirectListener(this));
        launcher.launch();
    }

    public void onLoginSuccess(LoginResponse response) {
        if (failSubject != null) {
            failSubject.onNext(Boolean.FALSE);
        }
    }
}
