/*
 * Carries out one login request on the UI thread. A logged-in user succeeds at once, or after a
 * server token check when one is requested. Otherwise the task builds LoginParams, records their
 * source, and opens a login page chosen by isOtherLogin and userType. The pages report back
 * through a BehaviorSubject or the listener directly, both ending in LoggedInResultHandler, which
 * settles the callback by the login state at that moment.
 */
package app.login7;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginNavigator;
import com.velbeno.login.util.LoginPageLauncher;

import java.util.Objects;

import account.api.AccountApi;
import account.prefs.AccountPreferences;
import activityresult.ActivityResultListener;
import app.bridge6.ResultCallback;
import app.login.api.LoginRequestParams;
import onekeylogin.LoginDialogs;
import app.login.flow.LoginTypeChecker;
import loginkit.LoginLogger;
import loginparams.LoginParams;
import app.login.popup.HistoryOneClickLogin;
import app.login.result.LoginSuccess;
import app.login.ui.OtherLoginPresenter;
import plugin3.ServiceLocator;
import response.ResponseMapper;
import app.login10.H5LoginPresenter;
import login2.H5PhoneLogin;
import login.flow2.LoginProtocolHelper;

/**
 * Runnable task that executes the login logic on the UI thread.
 * Determines whether to login, check token, or show specific login pages (dialogs, other app account, phone) based on params.
 */
public final class LoginTask implements Runnable {
    public final LoginRequestParams params;
    public final ResultCallback<Object> callback;
    public final AccountLoginHandler handler;
    public final Activity activity;

    public LoginTask(LoginRequestParams params, ResultCallback<Object> callback, AccountLoginHandler handler, Activity activity) {
        this.params = params;
        this.callback = callback;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Stays 0 unless userType maps to a level below. A level of 0 means no type matched.
        int level = 0;
        if (PatchProxy.applyVoid(this, LoginTask.class, "1")) return;

        // Already logged in logic
        if (QCurrentUser.me().isLogined()) {
            if (params.checkFromServer) {
                AccountApi api = (AccountApi) ServiceLocator.get(1559932927);
                // Both actions report through callback: FetchSuccessAction with a LoginSuccess,
                // FetchErrorAction with code -1.
                api.checkToken()
                        .map(new ResponseMapper<>())
                        .subscribe(new FetchSuccessAction(callback), new FetchErrorAction(callback));
            } else {
                LoginSuccess result = new LoginSuccess();
                callback.onSuccess(result);
            }
        } else {
            ActivityResultListener listener = new LoggedInResultHandler(callback, activity);
            BehaviorSubject<Boolean> subject = BehaviorSubject.create();
            Intrinsics.checkNotNullExpressionValue(subject, "create<Boolean>()");
            // Subscribed before any page opens. Each emission calls the listener with zero codes,
            // whatever its value.
            subject.subscribe(new LoginResultAction(listener));

            LoginProtocolHelper.syncAgreementState();

            // Prepare LoginParams
            AccountLoginHandler accountLoginHandler = this.handler;
            // Throws on a null handler before the params are built.
            Objects.requireNonNull(accountLoginHandler);
            LoginParams loginParams;
            Object apply = PatchProxy.apply(accountLoginHandler, AccountLoginHandler.class, "3");
            if (apply != PatchProxyResult.class) {
                loginParams = (LoginParams) apply;
            } else {
                loginParams = new LoginParams.LoginParamsBuilder().build();
                // The default params use login source 51, the current start page and a new session
                // id.
                loginParams.mLoginSource = 51;
                loginParams.mSourcePage = LoginParams.getStartPage();
                loginParams.mSourcePageSessionId = LoginParams.generateLoginSessionId();
                Intrinsics.checkNotNullExpressionValue(loginParams, "loginParams");
            }

            // Saved whether the params came from a patch or from the default.
            AccountPreferences.setLoginSource(loginParams.mLoginSource);

            // Logic for other logins
            if (this.params.isOtherLogin) {
                AccountLoginHandler accountLoginHandler2 = this.handler;
                String userType = this.params.userType;
                Intrinsics.checkNotNullExpressionValue(userType, "params.userType");
                Objects.requireNonNull(accountLoginHandler2);
                // A patch may supply the level. Otherwise "history" gives 3, "phone" gives 2, and
                // any other type keeps 0.
                Object applyOneRefs = PatchProxy.applyOneRefs(userType, accountLoginHandler2, AccountLoginHandler.class, "4");
                if (applyOneRefs != PatchProxyResult.class) {
                    level = ((Number) applyOneRefs).intValue();
                } else if (Intrinsics.areEqual(userType, "history")) {
                    level = 3;
                } else if (Intrinsics.areEqual(userType, "phone")) {
                    level = 2;
                }

                // Level 3 or more shows the one-key dialog, whose LoginDialogCallback picks the
                // page. Level 2 picks the other-app or phone page, and anything lower opens the
                // phone page with an unidentified source.
                if (level >= 3) {
                    LoginDialogs.show(this.activity, new LoginDialogCallback<>(this.activity, loginParams, listener, subject), 1);
                } else if (level >= 2) {
                    if (LoginTypeChecker.isOtherAppAccountLogin(this.activity, loginParams)) {
                        OtherLoginPresenter.launchKwaiAppLogin(this.activity, LoginPageLauncher.FromPage.DIALOG_PHONE_ONE_KEY, loginParams, subject);
                        LoginLogger.logLoginEntry("KWAI_ACCOUNT_LOGIN", loginParams);
                    } else {
                        OtherLoginPresenter.launchPhoneLogin(this.activity, LoginPageLauncher.FromPage.DIALOG_PHONE_ONE_KEY, loginParams, subject);
                        LoginLogger.logLoginEntry("PHONE_NUMBER_LOGIN_PAGE", loginParams);
                    }
                } else {
                    OtherLoginPresenter.launchPhoneLogin(this.activity, LoginPageLauncher.FromPage.UNIDENTIFIED, loginParams, subject);
                    LoginLogger.logLoginEntry("PHONE_NUMBER_LOGIN_PAGE", loginParams);
                }
            } 
            // Specific user type logic
            else {
                // Without isOtherLogin, userType names the popup directly. A null or unlisted type
                // opens nothing and leaves the callback waiting.
                String userType = this.params.userType;
                if (userType != null) {
                    switch (userType) {
                        case "history":
                            LoginLogger.logLoginEntry("LAST_INFORMATION_ONE_CLICK_LOGIN_POPUP", loginParams);
                            // These popups cast the activity to GifshowActivity, which
                            // AccountLoginHandler.login checked before creating this task.
                            new HistoryOneClickLogin((GifshowActivity) this.activity, loginParams, subject).show(false);
                            break;
                        case "phone":
                            LoginLogger.logLoginEntry("IPHONE_QUICK_LOGIN_OR_SIGN_UP_POPUP", loginParams);
                            new H5PhoneLogin((GifshowActivity) this.activity, loginParams, subject).show(true);
                            break;
                        case "kwai_user":
                            LoginLogger.logLoginEntry("KWAI_ACCOUNT_LOGIN_POPUP", loginParams);
                            new H5LoginPresenter((GifshowActivity) this.activity, loginParams, subject).show(false);
                            break;
                        case "default":
                            LoginLogger.logLoginEntry("UNIFIED_SIGNUP_LOGIN", loginParams);
                            // The unified page reports through OneKeyLoginResultHandler, which
                            // emits true on subject and so reaches LoggedInResultHandler.
                            LoginNavigator.launchLogin(this.activity, loginParams, new OneKeyLoginResultHandler(subject));
                            break;
                    }
                }
            }
        }
    }
}
