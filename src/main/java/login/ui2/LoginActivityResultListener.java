package login.ui2;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.login.callback.LoginCallback;
import activityresult.ActivityResultListener;

import java.util.Objects;

public final  class LoginActivityResultListener implements ActivityResultListener {
    public final  GifshowActivity activity;
    public final  String account;
    public final  LoginCallback callback;
    public final  DebugAccountManager presenter;
    public final  int requestCode;

    public  LoginActivityResultListener(DebugAccountManager debugAccountPresenter, LoginCallback loginCallback, int i, String str, GifshowActivity gifshowActivity) {
        this.presenter = debugAccountPresenter;
        this.callback = loginCallback;
        this.requestCode = i;
        this.account = str;
        this.activity = gifshowActivity;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        DebugAccountManager debugAccountPresenter = this.presenter;
        LoginCallback loginCallback = this.callback;
        int i3 = this.requestCode;
        String str = this.account;
        GifshowActivity gifshowActivity = this.activity;
        Objects.requireNonNull(debugAccountPresenter);
        // Any result other than RESULT_OK (-1) falls back to the phone login page.
        if (i2 != -1) {
            debugAccountPresenter.startPhoneLogin(gifshowActivity);
        } else if (!QCurrentUser.me().isLogined()) {
            loginCallback.onLoginFailed(i3, str);
        } else if (loginCallback != null) {
            loginCallback.onLoginSuccess(null);
        }
    }
}
