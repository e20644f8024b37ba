/*
 * Final success consumer for a third-party login. It shows the progress UI and hands the response
 * to ErrorChecker.handleLoginResult with the pending category for the request code. It then logs
 * the result with the platform name and passes the response to the progress controller. It does
 * not update or save the user itself.
 */
package app.login;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.loginlog.LoginEventLogger;
import app.share10.SharePlatform;
import loginparams.LoginParams;
import login.flow.ErrorChecker;
import model.LoginResponse;
import upload.progress.ProgressController;

public final class LoginSuccessNotifier implements Consumer {
    public final GifshowActivity activity;
    public final LoginParams callback;
    public final String extra;
    public final SharePlatform loginSource;
    public final int requestCode;
    public final String tag;
    public final ProgressController tracker;

    @Override
    public final void accept(Object o) {
        ProgressController tracker = this.tracker;
        GifshowActivity activity = this.activity;
        int requestCode = this.requestCode;
        String tag = this.tag;
        SharePlatform loginSource = this.loginSource;
        LoginParams callback = this.callback;
        String extra = this.extra;
        LoginResponse loginResponse = (LoginResponse) o;
        tracker.show();
        // Passes false here, while LoginResultHandler passes true for the same request code.
        ErrorChecker.handleLoginResult(activity, loginResponse, false, ThirdPlatformLoginProvider.pendingCategoryFor(requestCode, false), tag, false);
        // A null loginSource logs a null platform name instead of failing.
        LoginEventLogger.logLoginResultWithPlatform(loginResponse, loginSource != null ? loginSource.getName() : null, 0, "", 7, activity.getUrl(), callback, extra);
        tracker.setResult(loginResponse);
    }

    public LoginSuccessNotifier(ProgressController progressController, GifshowActivity gifshowActivity, int requestCode, String tag, SharePlatform sharePlatform, LoginParams loginParams, String extra) {
        this.tracker = progressController;
        this.activity = gifshowActivity;
        this.requestCode = requestCode;
        this.tag = tag;
        this.loginSource = sharePlatform;
        this.callback = loginParams;
        this.extra = extra;
    }
}
