/*
 * Presenter for the login page's authorization path. onInject pulls the login params and the
 * success and fail subjects. doBindView wires the authorize button and the agreement checkbox.
 * startAuthorizeLogin sends an auth request, and login exchanges the returned code through flow
 * step 11. Results end in onLoginSuccess or, through LoginErrorHandler, in onLoginError; both set
 * the activity result and feed the injected subjects when present. The static launchPhoneLogin
 * opens the phone login page and serves as the fallback from the error and retry paths.
 */
package app.login10;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.login.util.LoginPageLauncher;
import login.flow.ErrorChecker;

import app.base2.DimensionUtils;
import app.login.flow.LoginTypeChecker;
import app.login.flow2.LoginUtils;
import login.flow2.LoginProtocolHelper;
import app.loginlog.LoginPageEventLogger;
import app.loginlog.LoginResultLogger;
import app.usage.ToastFactory;

import account.prefs.AccountPreferences;
import account.prefs.AccountSystem;

import account.AccountConstants;
import loginconfig.LoginConfig;

import flowstep.FlowSteps;
import kwaiauth.api.AuthCallback;
import kwaiauth.api.AuthManager;
import kwaiauth.result.AuthResult;
import kwaiauth.request.AuthRequest;
import kwaiauth.util.AppInstallChecker;

import androidx.annotation.NonNull;

import loginparams.LoginParams;

import toast.ToastUtils;

import io.reactivex.subjects.Subject;

import model.LoginResponse;

import app.login.callback.LoginCallback;

import util.text2.StringUtils;
import utility.ViewBinder;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public class LoginPresenter extends PresenterV2 {

    public View contentView;
    /**
     * Assigned in doBindView. isProtocolChecked and the click listeners read it, so they must not
     * run before binding.
     */
    public KwaiImageView protocolCheckbox;
    /**
     * Injected under KEY_LOGIN_SUCCESS and may be null, so every use checks it first.
     */
    public Subject<LoginResponse> loginSuccessSubject;
    public Subject<Boolean> loginFailSubject;
    public LoginParams loginParams;

    @Override
    public void onInject() {
        if (PatchProxy.applyVoid(this, LoginPresenter.class, "1")) {
            return;
        }
        this.loginParams = (LoginParams) getInjection("LOGIN_PAGE_PARAMS");
        this.loginSuccessSubject = (Subject) getInjection("KEY_LOGIN_SUCCESS");
        this.loginFailSubject = (Subject) getInjection("KEY_LOGIN_FAIL");
    }

    public boolean isProtocolChecked() {
        Object patchResult = PatchProxy.apply(this, LoginPresenter.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        return LoginProtocolHelper.isAgreementSelected(this.protocolCheckbox);
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LoginPresenter.class, "2")) {
            return;
        }
        if (!PatchProxy.applyVoidOneRefs(view, this, LoginPresenter.class, "4")) {
            ((TextView) view.findViewById(R.id.btn_kwai_app_login)).setText(
                    DimensionUtils.getString(LoginTypeChecker.isNebulaApp(getActivity()) ? 2131762282 : 2131755753));
            // Clicks go through LoginAgreementClickListener, which gates startAuthorizeLogin on
            // the agreement.
            ViewBinder.bindClick(view, new LoginAgreementClickListener(this), R.id.btn_login_authorize);
            View authLoginBtn = ViewBinder.findView(view, R.id.btn_login_authorize);
            if (authLoginBtn != null) {
                Activity activity = getActivity();
                // Shown only when the Kwai or Nebula app is installed
                Object patchResult = PatchProxy.applyOneRefs(activity, (Object) null, LoginTypeChecker.class, "4");
                // A patch result overrides the install check. Otherwise the button is visible if
                // either package key reports installed, and GONE if neither does, so a hidden
                // button takes no space.
                authLoginBtn.setVisibility((patchResult != PatchProxyResult.class ? ((Boolean) patchResult).booleanValue() : AppInstallChecker.isAppInstalled(activity, "kwai_app") || AppInstallChecker.isAppInstalled(activity, "nebula_app")) ? View.VISIBLE : View.GONE);
            }
        }
        this.protocolCheckbox = (KwaiImageView) ViewBinder.findView(view, R.id.protocol_checkbox);
        // The agreement starts deselected on every bind, so the user must accept before
        // authorization proceeds.
        this.protocolCheckbox.setSelected(false);
    }

    public void startAuthorizeLogin() {
        if (PatchProxy.applyVoid(this, LoginPresenter.class, "5")) {
            return;
        }
        // Nebula builds use nebula_app and all others kwai_app. The same key goes into the
        // request, the platform array and the log bundle.
        String authPlatform = LoginTypeChecker.isNebulaApp(getActivity()) ? "nebula_app" : "kwai_app";
        AuthRequest.Builder builder = new AuthRequest.Builder();
        builder.setPlatform(authPlatform);
        // Mode "code" requests an authorization code, which onSuccess forwards as the "code" entry
        // of the login parameters.
        builder.setAuthMode("code");
        builder.setLoginType(1);
        builder.setPlatformArray(new String[]{authPlatform});
        builder.setAuthExtra(LoginTypeChecker.getAuthExtra());
        AuthRequest request = builder.build();

        Bundle params = new Bundle();
        params.putString("authPlatform", authPlatform);
        params.putInt("loginType", 1);
        // Event 1 marks the start of the attempt. Later stages log 6 for auth success, 7 for login
        // success and 8 for failures.
        LoginPageEventLogger.INSTANCE.logKwaiLogin(1, params, getActivity());

        AuthManager.getInstance().sendAuthRequest(getActivity(), request, new AuthCallback() {
            @Override
            public void onCancel() {
                if (PatchProxy.applyVoid(this, getClass(), "3")) {
                    return;
                }
                // A cancel logs result type 9 and shows a toast. It neither sets the activity
                // result nor emits on loginFailSubject.
                LoginResultLogger.logLoginResult(null, 0, "", 9, null, loginParams);
                ToastUtils.applyStyle(2131821822, DimensionUtils.getString(2131771358));
                AccountSystem.getInstance().logInfo("KWAI_AUTH", "认证取消");
            }

            @Override
            public void onSuccess(@NonNull @NotNull AuthResult authResult) {
                if (PatchProxy.applyVoidOneRefs(authResult, this, getClass(), "1")) {
                    return;
                }
                String code = authResult.getCode();
                AccountSystem.getInstance().logInfo("KWAI_AUTH", "认证成功 code:" + code + "command:" + authResult.getCommand());
                // The activity may be gone by the time the callback arrives. The code is then
                // dropped after logging, because login needs the activity.
                if (LoginPresenter.this.getActivity() == null) {
                    return;
                }
                HashMap<String, String> loginParamsMap = new HashMap<>();
                loginParamsMap.put("code", code);
                Bundle successParams = new Bundle();
                successParams.putString("code", code);
                LoginPageEventLogger.INSTANCE.logKwaiLogin(6, successParams, LoginPresenter.this.getActivity());
                login((GifshowActivity) LoginPresenter.this.getActivity(), loginParamsMap);
            }

            @Override
            public void onFailed(String platform, int errorCode, String errorMsg) {
                if (PatchProxy.applyVoidObjectIntObject(getClass(), "2", this, platform, errorCode, errorMsg)) {
                    return;
                }
                // SDK failures are only logged. Unlike onLoginError, they neither set a result nor
                // emit on loginFailSubject.
                LoginPageEventLogger.INSTANCE.logLoginResult(false, "kuaishou");
                Bundle failParams = new Bundle();
                failParams.putString("errorMsg", errorMsg);
                failParams.putString("scene", "sdk");
                failParams.putInt("errorCode", errorCode);
                LoginPageEventLogger.INSTANCE.logKwaiLogin(8, failParams, LoginPresenter.this.getActivity());
                LoginResultLogger.logLoginResult(null, errorCode, errorMsg, 8, null, loginParams);
                AccountSystem.getInstance().logError("KWAI_AUTH", "认证失败  code:" + errorCode + "  errorMsg:" + errorMsg);
            }
        });
    }

    /**
     * Runs flow step 11 with the code map. The response goes to onLoginSuccess and any error goes
     * to LoginErrorHandler.
     */
    private void login(GifshowActivity activity, HashMap params) {
        if (PatchProxy.applyVoidTwoRefs(activity, params, this, LoginPresenter.class, "6")) {
            return;
        }
        FlowSteps.get(11).execute(activity, params).subscribe(
                response -> onLoginSuccess((LoginResponse) response), new LoginErrorHandler(this));
    }

    public void onLoginSuccess(LoginResponse response) {
        if (PatchProxy.applyVoidOneRefs(response, this, LoginPresenter.class, "7")) {
            return;
        }
        LoginResultLogger.logLoginResult(response, 0, "", 7, null, this.loginParams);
        // Only mResult == 1 counts as success. A null response, or any other result, takes the
        // path below.
        if (response != null && response.mResult == 1) {
            ToastFactory.INSTANCE.createSuccessToast("登录成功");
            // Stores 15 for Nebula and 14 otherwise. launchPhoneLogin reads this value back; since
            // neither equals 11, the next phone login opens in non-password mode whenever
            // last-login-type mode is enabled.
            int thirdPlatform = LoginTypeChecker.isNebulaApp(getActivity()) ? 15 : 14;

            AccountPreferences.setLastThirdPlatform(thirdPlatform);

            if (loginSuccessSubject != null) {
                loginSuccessSubject.onNext(response);
            } else if (loginSuccessSubject != null) {
                loginSuccessSubject.onNext(new LoginResponse());
            }

            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
            LoginPageEventLogger.INSTANCE.logLoginResult(true, "kuaishou");
            LoginPageEventLogger.INSTANCE.logKwaiLogin(7, (Bundle) null, getActivity());
            return;
        }
        // The non-success path also sets RESULT_OK and finishes. It differs from success only in
        // its toast and in having no subject event.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();

        // A null response finishes without any toast, and an empty error message falls back to a
        // generic failure text.
        if (response != null) {
            if (!StringUtils.isEmpty(response.mErrorMsg)) {
                ToastFactory.INSTANCE.createFailedToast(response.mErrorMsg);
            } else {
                ToastFactory.INSTANCE.createFailedToast("登录失败");
            }
        }
    }

    /**
     * Fallback used on errors: it opens the phone login page with no callback, so that page's
     * result listener does nothing.
     */
    public static void launchLoginPage(Activity activity, LoginParams loginParams) {
        if (PatchProxy.applyVoidTwoRefs(activity, loginParams, (Object) null, LoginPresenter.class, "10")) {
            return;
        }
        launchPhoneLogin(activity, loginParams, (LoginCallback) null);
    }

    /**
     * Logs result type 8 and event 8 first. For silent errors it stops there; otherwise it sets
     * RESULT_OK without finishing and emits true on loginFailSubject if one was injected.
     */
    public final void onLoginError(int errorCode, String errorMsg) {
        if (PatchProxy.applyVoidIntObject(LoginPresenter.class, "8", this, errorCode, errorMsg)) {
            return;
        }
        LoginResultLogger.logLoginResult(null, errorCode, errorMsg, 8, null, loginParams);

        Bundle failParams = new Bundle();
        failParams.putString("errorMsg", errorMsg);
        failParams.putInt("errorCode", errorCode);
        LoginPageEventLogger.INSTANCE.logKwaiLogin(8, failParams, getActivity());

        if (ErrorChecker.isSilentError(errorCode)) {
            return;
        }
        getActivity().setResult(Activity.RESULT_OK);
        if (loginFailSubject != null) {
            loginFailSubject.onNext(Boolean.TRUE);
        }
    }

    public static void launchPhoneLogin(Activity activity, LoginParams loginParamsObject, LoginCallback callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, loginParamsObject, callback, (Object) null, LoginPresenter.class, "11")) {
            return;
        }
        int thirdPlatform = AccountPreferences.getLastThirdPlatform();
        // With last-login-type enabled, password mode follows whether the last third platform was
        // 11. Otherwise it is false when password login is disabled, and true only when the
        // configured login mode is 2.
        if (!LoginUtils.isLastLoginTypeEnabled()) {
            if (AccountConstants.isPasswordLoginDisabled()) {
                loginParamsObject.mIsPasswordLogin = false;
            } else {
                loginParamsObject.mIsPasswordLogin = LoginConfig.getLoginMode() == 2;
            }
        } else {
            loginParamsObject.mIsPasswordLogin = thirdPlatform == 11;
        }
        // Writes into the caller's LoginParams, so these flags remain on that object for any later
        // use.
        loginParamsObject.mCurrentPhoneInput = true;
        LoginPageLauncher loginPageLauncher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.PHONE_LOGIN);
        loginPageLauncher.setActivity(activity);
        loginPageLauncher.setLoginParams(loginParamsObject);
        // callback may be null, and the listener then ignores the page result.
        loginPageLauncher.setResultListener(new PhoneLoginResultListener(callback));
        loginPageLauncher.launch();
        ToastUtils.applyStyleRes(2131821822, 2131770166);
    }
}
