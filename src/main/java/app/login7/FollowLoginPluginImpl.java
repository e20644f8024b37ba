/*
 * Implements the LoginPlugin contract for this login flow by sending each request to one of
 * several places: config lookups, the account API, stored phone data, the login dialogs or
 * FollowLoginLauncher. A method that starts with a PatchProxy call returns the value PatchProxy
 * supplies when that value is anything other than PatchProxyResult.class. A void method stops
 * early when PatchProxy reports true, and otherwise runs its own body. The class holds no instance
 * state; every input is read from static helpers or the ServiceLocator at the time of the call.
 */
package app.login7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kuaishou.android.security.KSecurity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.util.ActivityPendingLaunchUtil;
import com.velbeno.login.util.LoginPageLauncher;

import org.jetbrains.annotations.NotNull;

import account.api.AccountApi;
import appcontext.AppContextHolder;
import upload.progress.ResultCallback;
import config.ConfigProvider;
import loginhelper.CallbackWrapper;
import loginhelper.ConfigValues;
import onekeylogin.LoginDialogs;
import loginmodel.LoginResult;
import app.login.model.PhoneNumModel;
import loginplugin.LoginPlugin;
import loginparams.LoginParams;
import account.prefs.AccountPreferences;
import io.reactivex.Observable;
import net.sydalor.ApiResponse2;
import app.link.UriIntentFactory;
import plugin3.ServiceLocator;
import util.text2.StringUtils;
import media.UriUtils;

public class FollowLoginPluginImpl implements LoginPlugin {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getAppId() {
        Object result = PatchProxy.apply(this, FollowLoginPluginImpl.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        try {
            // The config value stored under APP_ID_KEY is passed through
            // KSecurity.getSecurityValue, and the output becomes the app ID; an exception from
            // either call falls through to the empty-string return below.
            return KSecurity.getSecurityValue(ConfigValues.getValue(
                    AppContextHolder.APP_ID_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any lookup failure an empty string is returned in place of an ID, so
        // callers can detect failure by checking for an empty value.
        return "";
    }

    @Override
    public Observable<ApiResponse2<Object>> queryTrustDeviceStatus() {
        Object result = PatchProxy.apply(this, FollowLoginPluginImpl.class, "2");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }

        // The account API is fetched from ServiceLocator by numeric key on every call, and its
        // trust-device status observable is returned as is, leaving subscription to the caller.
        return ((AccountApi) ServiceLocator.get(1559932927)).getTrustDeviceStatus();
    }

    @Override
    public Intent getLoginIntent(boolean bool) {
        Object result = PatchProxy.applyBoolean(FollowLoginPluginImpl.class, "1", this, bool);
        if (result != PatchProxyResult.class) {
            return (Intent) result;
        }

        // Both settings are read up front because the check at the end needs them even when no
        // intent gets built.
        boolean switchOpen = ConfigProvider.isFeatureEnabled();
        String enterLoginUrl = ConfigProvider.getLoginUrl();
        Intent intent = null;
        // An intent is built only when a login URL is configured and an application context
        // exists; in every other case intent stays null.
        if (!StringUtils.isEmpty(enterLoginUrl)) {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                Uri uri = UriUtils.parse(enterLoginUrl);
                intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(context, uri);
            }
        }

        // With bool true, the intent is returned only if the switch is on and the URL is
        // non-empty; for example, a switch that is off with a URL set gives null. With bool false
        // the switch is not consulted, and whatever was built, possibly null, is returned.
        if (bool && (!switchOpen || StringUtils.isEmpty(enterLoginUrl)))
            return null;
        return intent;
    }

    @Override
    public void requestPhoneNumModel(@NotNull Context context, ResultCallback<PhoneNumModel> resultCallback) {
        if (PatchProxy.applyVoidTwoRefs(context, resultCallback, this, FollowLoginPluginImpl.class, "4")) {
            return;
        }

        // A saved phone model skips the dialog: the callback completes synchronously with success
        // true, the model and a null message. Without one, the dialog is shown with argument 1 and
        // receives the callback unwrapped.
        PhoneNumModel model = AccountPreferences.getPrePhoneNumModel(PhoneNumModel.class);
        if (model == null) {
            LoginDialogs.showLoginDialog(context, resultCallback, 1);
        } else {
            resultCallback.onComplete(true, model, null);
        }
    }

    @Override
    public void requestLogin(Context context, ResultCallback<LoginResult> resultCallback) {
        if (PatchProxy.applyVoidTwoRefs(context, resultCallback, this, FollowLoginPluginImpl.class, "5")) {
            return;
        }

        // This second PatchProxy check is keyed on LoginDialogs rather than this class; only when
        // it reports false is the dialog shown, with argument 0 and the callback wrapped in a
        // CallbackWrapper.
        if (!PatchProxy.applyVoidTwoRefs(context, resultCallback, null, LoginDialogs.class, "19")) {
            LoginDialogs.showLoginDialog(context, new CallbackWrapper(resultCallback), 0);
        }
    }

    // The login pages of LLLoginActivity, opened as the login service (FollowLoginLauncher) opens them.
    @Override
    public void startLoginActivity(Activity activity, boolean fromAccountSecurity, int requestCode) {
        // fromAccountSecurity is ignored; empty default LoginParams and the caller's requestCode
        // go to a full-screen launch.
        FollowLoginLauncher.launch(activity, LoginPageLauncher.LoginType.FULLSCREEN_LOGIN, new LoginParams.Builder().build(), requestCode, null);
    }

    @Override
    public void launchLogin(Activity activity, boolean force, ActivityPendingLaunchUtil.PendingCategory pendingCategory, boolean fromExternal) {
        // force, pendingCategory and fromExternal are ignored and request code 0 is used, so this
        // is the startLoginActivity launch without a caller-chosen request code.
        FollowLoginLauncher.launch(activity, LoginPageLauncher.LoginType.FULLSCREEN_LOGIN, new LoginParams.Builder().build(), 0, null);
    }

    @Override
    public boolean shouldShowLoginDialog(int type) {
        // Every type value gives true.
        return true;
    }

    @Override
    public void showBindPhone(Activity activity, boolean fromAccountSecurity, int requestCode) {
        // Opens the PHONE_LOGIN page type with default params and the caller's requestCode;
        // fromAccountSecurity is ignored.
        FollowLoginLauncher.launch(activity, LoginPageLauncher.LoginType.PHONE_LOGIN, new LoginParams.Builder().build(), requestCode, null);
    }
}
