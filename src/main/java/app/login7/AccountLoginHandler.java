/*
 * Implements the account login plugin. queryLastAccount reports the account the user last used: a
 * history login first, then a stored prefilled phone number, and otherwise the one-key login
 * result obtained from LoginDialogs through LoginInfoCallback. login hands the request to a
 * LoginTask that runs on the UI thread of the current GifshowActivity and reports through the same
 * callback.
 */
package app.login7;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import account.AccountConstants;
import keys.LoginKeys;
import account.prefs.AccountPreferences;
import app.bridge6.ResultCallback;
import appcontext.AppContextHolder;
import app.login.api.AccountLoginPlugin;
import app.login.api.LoginAccountInfo;
import app.login.api.LoginRequestParams;
import onekeylogin.LoginDialogs;
import app.login.model.PhoneNumModel;
import login3.LoginHistoryChecker;

/**
 * Login plugin that reports the last used account and starts the login flow.
 */
public class AccountLoginHandler implements AccountLoginPlugin {
    /**
     * Queries the last used account information.
     */
    @Override
    public void queryLastAccount(@NotNull ResultCallback<Object> callback) {
        // When PatchProxy reports the call as handled, the method returns before doing its own
        // work. login opens with the same check.
        if (PatchProxy.applyVoidOneRefs(callback, this, AccountLoginHandler.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(callback, "callback");

        // A history login wins over a saved phone number, and the "history" info carries the user
        // name and avatar.
        if (LoginHistoryChecker.isHistoryLoginAvailable(AccountPreferences.getLastThirdPlatform())) {
            LoginAccountInfo info = new LoginAccountInfo("history");
            info.userName = AccountConstants.getUserName();

            // Get avatar URL
            List<CDNUrl> urls = AccountConstants.getAvatarUrls(LoginKeys.AVATAR);
            // The avatar defaults to empty, so a missing list, a null first entry or a null URL
            // string gives "" rather than null.
            String avatar = "";
            if (urls != null && !urls.isEmpty()) {
                CDNUrl url = urls.get(0);
                if (url != null) {
                    String urlStr = url.getUrl();
                    if (urlStr != null) {
                        avatar = urlStr;
                    }
                }
            }
            info.avatar = avatar;
            callback.onSuccess(info);
        } else {
            // A null result means there is no stored phone model, so the one-key check runs
            // instead.
            PhoneNumModel phoneNumModel = AccountPreferences.getPrePhoneNumModel(PhoneNumModel.class);
            if (phoneNumModel != null) {
                LoginAccountInfo info = new LoginAccountInfo("phone");
                info.phoneNumber = phoneNumModel.mPrePhone;
                callback.onSuccess(info);
            } else {
                // Ask for the one-key login result and report the matching account info
                Application app = AppContextHolder.getApplication();
                // The result arrives later, and LoginInfoCallback turns it into a phone, kwai_user
                // or default account info.
                LoginInfoCallback<PhoneNumModel> listener = new LoginInfoCallback<>(callback, app);
                LoginDialogs.show(app, listener, 1);
            }
        }
    }

    /**
     * Initiates the login flow with the given parameters.
     */
    @Override
    public void login(@NotNull LoginRequestParams params, @NotNull ResultCallback<Object> callback) {
        if (PatchProxy.applyVoidTwoRefs(params, callback, this, AccountLoginHandler.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        // Login pages need a GifshowActivity. Anything else, including no current activity, fails
        // at once with code -1.
        if (!(activity instanceof GifshowActivity)) {
            callback.onError(-1, "current activity is not gifshowactivity", null);
            return;
        }
        ((GifshowActivity) activity).runOnUiThread(new LoginTask(params, callback, this, activity));
    }

    /**
     * Checks availability of this plugin.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }
}
