package app.login.flow2;

import android.app.Activity;
import android.view.View;

import com.kwai.library.widget.popup.common.Popup;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.util.LoginPageLauncher;

import account.prefs.AccountPreferences;
import app.login.callback.LoginCallback;
import login.flow2.LoginProtocolHelper;
import loginparams.LoginParams;
import model.LoginResponse;

/**
 * The one-key login presenters' base (their root and protocol views) and the login entry helpers.
 */
public class LoginUtils extends PresenterV2 {

    public static class LoginCallbackAdapter implements LoginCallback {
        @Override
        public void onSuccess(LoginResponse response) {
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
        }

        @Override
        public void onCancel(int reason) {
        }
    }

    public View rootView;
    public View protocolView;

    public boolean isProtocolChecked() {
        return LoginProtocolHelper.isAgreementSelected(protocolView);
    }

    @Override
    public void doBindView(View view) {
        super.doBindView(view);
        protocolView = view.findViewById(com.kwai.ksquan.R.id.protocol_checkbox);
    }

    public static boolean useLastThirdPlatform() {
        return AccountPreferences.getLastThirdPlatform() > 0;
    }

    public static boolean isLastLoginTypeEnabled() {
        return useLastThirdPlatform();
    }

    public static void launchFallbackLogin(Activity activity, LoginParams loginParams) {
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.PHONE_LOGIN);
        launcher.setActivity(activity);
        launcher.setLoginParams(loginParams);
        launcher.launch();
    }

    public static void handleLoginFailure(Activity activity, LoginParams loginParams) {
        launchFallbackLogin(activity, loginParams);
    }

    public static void onOneClickLoginError(Activity activity, LoginParams loginParams) {
        launchFallbackLogin(activity, loginParams);
    }

    public static void onVerifyNotCompleted(Activity activity, LoginParams loginParams, LoginCallback callback) {
        callback.onCancel(Activity.RESULT_CANCELED);
    }

    public static void startOneClickLogin(Popup popup, Activity activity, LoginParams loginParams, LoginCallback callback) {
        if (popup != null) {
            popup.dismiss();
        }
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.PHONE_ONE_KEY_V4_LOGIN);
        launcher.setActivity(activity);
        launcher.setLoginParams(loginParams);
        launcher.setResultListener(new FailureListener(callback));
        launcher.launch();
    }

    public static void startPhoneLogin(int dialogType, int dialogStyle, Activity activity, LoginParams loginParams, LoginCallback callback) {
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(dialogType == 1
                ? LoginPageLauncher.LoginType.PHONE_ONE_KEY_V4_LOGIN : LoginPageLauncher.LoginType.PHONE_LOGIN);
        launcher.setActivity(activity);
        launcher.setLoginParams(loginParams);
        launcher.setIntentFiller(intent -> intent.putExtra("login_dialog_style", dialogStyle));
        launcher.setResultListener(new FailureListener(callback));
        launcher.launch();
    }
}
