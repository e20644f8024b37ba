/*
 * Finishes a third-party login from an activity result, such as the one started by
 * BindPhoneErrorHandler. An OK result carrying a LoginResponse under "LOGIN_USER_RESULT" is stored
 * and then passed to ErrorChecker.handleLoginResult. It is also logged with the platform name and
 * handed to the progress controller. A non-OK result resets the progress controller. An OK result
 * without such a response does nothing.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Objects;

import account.prefs.AccountPreferences;
import app.log.EventLogger;
import app.loginlog.LoginEventLogger;
import app.share10.SharePlatform;
import loginparams.LoginParams;
import login.flow.ErrorChecker;
import activityresult.ActivityResultListener;
import model.LoginResponse;
import upload.progress.ProgressController;

public final class LoginResultHandler implements ActivityResultListener {
    public final GifshowActivity activity;
    public final LoginParams callback;
    public final String extra;
    public final ThirdPlatformLoginProvider loginHelper;
    public final SharePlatform loginSource;
    /**
     * Request code of the original login, not the one this result arrives with. It sets the
     * last-platform preference and the pending category.
     */
    public final int requestCode;
    public final String tag;
    public final ProgressController tracker;

    @Override
    public final void onActivityResult(int activityRequestCode, int resultCode, Intent intent) {
        ThirdPlatformLoginProvider sessionResourceModule = this.loginHelper;
        GifshowActivity gifshowActivity = this.activity;
        SharePlatform sharePlatform = this.loginSource;
        String tag = this.tag;
        ProgressController progressController = this.tracker;
        LoginParams loginParams = this.callback;
        String extra = this.extra;
        Objects.requireNonNull(sessionResourceModule);
        if (resultCode == Activity.RESULT_OK) {
            // instanceof also rejects a missing extra, so the cast below cannot see null.
            if (intent != null && (intent.getSerializableExtra("LOGIN_USER_RESULT") instanceof LoginResponse)) {
                LoginResponse loginResponse = (LoginResponse) intent.getSerializableExtra("LOGIN_USER_RESULT");
                // The body runs unless a patch registered for id "9" of ThirdPlatformLoginProvider
                // handles it. onMethodExit is reached only on this path.
                if (!PatchProxy.isSupport2(ThirdPlatformLoginProvider.class, "9") || !PatchProxy.applyVoid(new Object[]{gifshowActivity, sharePlatform, Integer.valueOf(this.requestCode), tag, progressController, loginParams, extra, loginResponse}, sessionResourceModule, ThirdPlatformLoginProvider.class, "9")) {
                    // Same storage order as LoginCompleteConsumer, except the source is 14 instead
                    // of 13.
                    AccountPreferences.setLastThirdPlatform(this.requestCode);
                    sessionResourceModule.loginHelper.updateUser(loginResponse);
                    loginResponse.mLoginSource = 14;
                    sessionResourceModule.loginHelper.saveUser(loginResponse);
                    sessionResourceModule.saveNewPlatformUser(loginResponse);
                    EventLogger.logEvent(38, 7, 11);
                    progressController.show();
                    // Passes true here, while LoginSuccessNotifier passes false for the same
                    // request code.
                    ErrorChecker.handleLoginResult(gifshowActivity, loginResponse, false, ThirdPlatformLoginProvider.pendingCategoryFor(this.requestCode, true), tag, false);
                    // A null SharePlatform logs a null platform name. The other constants match
                    // the ones LoginSuccessNotifier logs.
                    LoginEventLogger.logLoginResultWithPlatform(loginResponse, sharePlatform != null ? sharePlatform.getName() : null, 0, "", 7, gifshowActivity.getUrl(), loginParams, extra);
                    // The response is handed to the progress controller only after handling and
                    // logging.
                    progressController.setResult(loginResponse);
                    PatchProxy.onMethodExit(ThirdPlatformLoginProvider.class, "9");
                }
            }
        } else {
            // The same reset BindPhoneErrorHandler uses for a failed login: show, then set
            // progress to -1.
            progressController.show();
            progressController.setProgress(-1);
        }
    }

    public LoginResultHandler(ThirdPlatformLoginProvider sessionResourceModule, GifshowActivity gifshowActivity, SharePlatform sharePlatform, int requestCode, String tag, ProgressController progressController, LoginParams loginParams, String extra) {
        this.loginHelper = sessionResourceModule;
        this.activity = gifshowActivity;
        this.loginSource = sharePlatform;
        this.requestCode = requestCode;
        this.tag = tag;
        this.tracker = progressController;
        this.callback = loginParams;
        this.extra = extra;
    }
}
