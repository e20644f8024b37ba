package app.login.popup;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginPageLauncher;

import app.login.callback.LoginCallback;
import app.login.flow2.FailureListener;
import app.login.flow2.LoginCallbackHelper;
import io.reactivex.subjects.Subject;
import loginparams.LoginParams;
import model.LoginResponse;

/**
 * One-click login with the account last used on this device: opens the history login page; the
 * close subject hears true when it returns.
 */
public class HistoryOneClickLogin extends LoginCallbackHelper {

    public HistoryOneClickLogin(GifshowActivity activity, LoginParams loginParams, Subject<Boolean> loginDialogCloseSubject) {
        super(activity, loginParams, loginDialogCloseSubject);
    }

    @Override
    public String getLoginScene() {
        return "history_one_click_login";
    }

    @Override
    public void login() {
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.HISTORY_ONE_KEY_LOGIN);
        launcher.setActivity(getActivity());
        launcher.setFromPage(LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY);
        launcher.setLoginParams(getLoginParams());
        launcher.setRequestCode(0);
        launcher.setResultListener(new FailureListener(new LoginCallback() {
            @Override
            public void onSuccess(LoginResponse response) {
                HistoryOneClickLogin.this.onLoginSuccess(response, false);
                close();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                close();
            }

            @Override
            public void onCancel(int reason) {
                close();
            }
        }));
        launcher.launch();
    }

    private void close() {
        Subject<Boolean> subject = getLoginDialogCloseSubject();
        if (subject != null) {
            subject.onNext(true);
        }
    }
}
