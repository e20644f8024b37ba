/*
 * Error consumer for a third-party login request that sends a forced-bind-phone error into the
 * bind-phone flow and reports every other failure. For a server exception with code 20226, it
 * builds BindPhoneParams from the platform token info in the error's response body and starts the
 * bind screen. The bind screen's result goes to LoginResultHandler with the same eight context
 * values. Any other error, or any non-server throwable, resets the progress controller and goes to
 * the shared login error handler.
 */
package app.login;

import io.reactivex.functions.Consumer;

import android.app.Application;

import com.kwai.feature.api.social.login.model.BindPhoneParams;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.retrofit.model.KwaiException;

import java.util.Objects;

import app.share10.SharePlatform;
import loginparams.LoginParams;
import login.ui.LoginService;
import appcontext.AppContextHolder;
import plugin3.ServiceLocator;
import model.LoginResponse;
import model.PlatformTokenInfo;
import upload.progress.ProgressController;

public final class BindPhoneErrorHandler implements Consumer {
    public final GifshowActivity activity;
    /**
     * Not called here; only forwarded to LoginResultHandler on the bind path.
     */
    public final LoginParams callback;
    public final String extra;
    public final ThirdPlatformLoginProvider loginHelper;
    public final SharePlatform loginSource;
    public final int requestCode;
    public final String tag;
    /**
     * Shown and set to -1 on a failure, or handed to LoginResultHandler on the bind path.
     */
    public final ProgressController tracker;

    @Override
    public final void accept(Object o) {
        ThirdPlatformLoginProvider loginHelper = this.loginHelper;
        GifshowActivity activity = this.activity;
        SharePlatform shareContext = this.loginSource;
        int requestCode = this.requestCode;
        String tag = this.tag;
        ProgressController progressController = this.tracker;
        LoginParams loginParams = this.callback;
        String extra = this.extra;
        Throwable th = (Throwable) o;
        Objects.requireNonNull(loginHelper);
        // The whole body is skipped when a patch for id "7" of ThirdPlatformLoginProvider handles the
        // call.
        if (!PatchProxy.isSupport(ThirdPlatformLoginProvider.class) || !PatchProxy.applyVoid(new Object[]{activity, shareContext, Integer.valueOf(requestCode), tag, progressController, loginParams, extra, th}, loginHelper, ThirdPlatformLoginProvider.class, "7")) {
            if (th instanceof KwaiException) {
                KwaiException kwaiException = (KwaiException) th;
                int errorCode = kwaiException.mErrorCode;
                // The body is read before the error code is checked, so every server exception
                // reaching this line needs a non-null mResponse, not only code 20226.
                LoginResponse response = (LoginResponse) kwaiException.mResponse.body();
                // The server requires a new account to bind a phone number first
                if (errorCode == 20226) {
                    LoginService loginService = (LoginService) ServiceLocator.get(-1712118428);
                    BindPhoneParams.Builder builder = new BindPhoneParams.Builder();
                    builder.setSource(18);
                    // A handler for patch id "8" can supply the page style. Otherwise the
                    // switch-config flag picks the one-key bind page first, and an absent flag
                    // defaults to false, which picks the original bind page.
                    Object apply = PatchProxy.apply(loginHelper, ThirdPlatformLoginProvider.class, "8");
                    builder.setFirstStepPageStyle((apply != PatchProxyResult.class ? (BindPhoneParams.FirstStepPageStyle) apply : com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getBooleanValue("enableOneClickBindPhoneForNweUser", false) ? BindPhoneParams.FirstStepPageStyle.PHONE_ONEKEY_BIND_PAGE_FIRST : BindPhoneParams.FirstStepPageStyle.ORIGIN_BIND_PAGE_FIRST));
                    // Both bind steps use the same back-button action bar.
                    BindPhoneParams.ActionBarType type = BindPhoneParams.ActionBarType.TYPE_BACK;
                    builder.setFirstStepActionBarType(type);
                    builder.setSecondStepActionBarType(type);
                    // The third-party identity from the failed login is copied into the builder,
                    // so tokenInfo must be non-null for this error code.
                    PlatformTokenInfo tokenInfo = response.mPlatformTokenInfo;
                    builder.platformId = tokenInfo.mPlatformId;
                    builder.platformUserId = tokenInfo.mPlatformUserId;
                    builder.authToken = tokenInfo.mAuthToken;
                    builder.identityToken = tokenInfo.mIdentityToken;
                    // An OK result from the bind screen that carries a LoginResponse is saved and
                    // finished by LoginResultHandler with the original request code, not this
                    // path.
                    loginService.startBindPhone(activity, builder.build(), null, "register_force_bind_phone", new LoginResultHandler(loginHelper, activity, shareContext, requestCode, tag, progressController, loginParams, extra));
                    // Returning here skips the generic progress reset and error handling below.
                    return;
                }
            }
            // Reached for non-server throwables and for server errors with any other code.
            progressController.show();
            progressController.setProgress(-1);
            Application application = AppContextHolder.application;
            // Receives the raw throwable whatever its type, after the progress UI has been reset.
            com.velbeno.login.util.LoginErrorHandler.handle(th);
        }
    }

    public BindPhoneErrorHandler(ThirdPlatformLoginProvider sessionResourceModule, GifshowActivity gifshowActivity, SharePlatform sharePlatform, int requestCode, String tag, ProgressController progressController, LoginParams loginParams, String extra) {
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
