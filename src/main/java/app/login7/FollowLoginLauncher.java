package app.login7;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.kwai.feature.api.social.login.model.AuthSource;
import com.kwai.feature.api.social.login.model.BindPhoneParams;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPreInfo;
import com.velbeno.login.util.LoginPageLauncher;
import com.velbeno.login.util.LoginResultConsumer;

import java.util.Map;

import activityresult.ActivityResultListener;
import io.reactivex.Observable;
import login.ui.LoginService;
import login.ui.LoginStateListener;
import loginhelper.LoginHelper;
import loginmodel.LoginHelperConfig;
import loginparams.LoginParams;
import popup.PopupBuilder;
import upload.progress.ProgressCallback;

/**
 * The login service: opens the login pages of LLLoginActivity for a result. Third-party, social and
 * authorization sign-ins are not available here and answer the caller with a cancelled result.
 */
public class FollowLoginLauncher implements LoginService {

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void startLogin(GifshowActivity activity, int requestCode, ActivityResultListener delegate) {
        launch(activity, LoginPageLauncher.LoginType.FULLSCREEN_LOGIN, new LoginParams.Builder().build(), requestCode, delegate);
    }

    @Override
    public void startLoginWithSource(Context context, int requestCode, LoginParams loginParams, ActivityResultListener delegate) {
        launch(context, LoginPageLauncher.LoginType.FULLSCREEN_LOGIN, loginParams, requestCode, delegate);
    }

    @Override
    public void showLoginDialog(FragmentActivity fragment, ProgressCallback callback) {
        launch(fragment, LoginPageLauncher.LoginType.PHONE_ONE_KEY_V4_LOGIN, new LoginParams.Builder().build(), 0, null);
    }

    @Override
    public void startPhoneLogin(Context context, int requestCode, LoginParams loginParams, ActivityResultListener delegate) {
        launch(context, LoginPageLauncher.LoginType.PHONE_LOGIN, loginParams, requestCode, delegate);
    }

    @Override
    public Observable<Intent> buildLoginIntent(FragmentActivity sourceFragment, String sourcePage, String phoneNumber, String registReason, boolean showBackButton, String defaultAction, int requestCode, boolean origin3rdPartyRegister, boolean notJumpHomeActivity, boolean hideOAuthEntry, boolean isPhoneExitLogin) {
        LoginParams params = new LoginParams.Builder().setStartPage(sourcePage).build();
        LoginPageLauncher launcher = LoginPageLauncher.create(LoginPageLauncher.LoginType.FULLSCREEN_LOGIN);
        launcher.setContext(sourceFragment);
        launcher.setParams(params);
        launcher.setRequestCode(requestCode);
        Intent intent = launcher.buildIntent();
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("regist_reason", registReason);
        intent.putExtra("show_back_button", showBackButton);
        intent.putExtra("default_action", defaultAction);
        intent.putExtra("not_jump_home", notJumpHomeActivity);
        intent.putExtra("hide_oauth_entry", hideOAuthEntry);
        intent.putExtra("phone_exit_login", isPhoneExitLogin);
        return Observable.just(intent);
    }

    @Override
    public void preloadLogin(Context context) {
    }

    @Override
    public void startAuthLogin(Context activity, String url, int requestCode, String action, ActivityResultListener delegate) {
        refuse(requestCode, delegate);
    }

    @Override
    public LoginHelper createLoginHelper(Context activity, LoginHelperConfig builder) {
        return new PageHelper(activity, LoginPageLauncher.LoginType.FULLSCREEN_LOGIN, params(builder));
    }

    @Override
    public void startSocialLogin(GifshowActivity activity, String socialResponse, int requestCode, ActivityResultListener delegate) {
        refuse(requestCode, delegate);
    }

    @Override
    public LoginHelper createBindHelper(Context activity, LoginHelperConfig builder) {
        return new PageHelper(activity, LoginPageLauncher.LoginType.PHONE_LOGIN, params(builder));
    }

    @Override
    public void startRegister(Context activity, ActivityResultListener delegate) {
        launch(activity, LoginPageLauncher.LoginType.REGISTER_USER_INFO_SETTING, new LoginParams.Builder().build(), 0, delegate);
    }

    @Override
    public LoginHelper createFeedLogin(Context activity, String action, String type, int secondaryType, String msg, BaseFeed photo, User user, QPreInfo qPreInfo, ActivityResultListener delegate) {
        LoginParams params = new LoginParams.Builder().setLoginSource(secondaryType).setPrompt(msg).build();
        params.mSourcePrePhoto = qPreInfo;
        return new PageHelper(activity, LoginPageLauncher.LoginType.FULLSCREEN_LOGIN, params).setCallback(delegate);
    }

    @Override
    public void startBindPhone(Context context, @NonNull BindPhoneParams bindPhoneParams, Map<String, String> callerContext, String action, ActivityResultListener delegate) {
        launch(context, LoginPageLauncher.LoginType.PHONE_LOGIN, new LoginParams.Builder().build(), 0, delegate);
    }

    @Override
    public void startAccountSwitch(GifshowActivity activity, ActivityResultListener delegate) {
        launch(activity, LoginPageLauncher.LoginType.MULTI_LOGIN_ACCOUNT_SELECT, new LoginParams.Builder().build(), 0, delegate);
    }

    @Override
    public Observable<PopupBuilder> requestAuthInfo(@NonNull FragmentActivity fragment, int counter, boolean loginResume, LoginParams loginParams, LoginStateListener loginStateListener) {
        return Observable.create(new LoginResultConsumer(counter, fragment, loginParams, loginStateListener));
    }

    /**
     * A signed-out user logs in first; authorization itself then ends with PendingLoginCallback's
     * error result.
     */
    @Override
    public void startAuthorize(GifshowActivity activity, String callback, String loginTip, String action, String msg, String message, int authType, AuthSource authSource, ActivityResultListener delegate) {
        if (!QCurrentUser.ME.isLogined()) {
            LoginParams params = new LoginParams.Builder().setPrompt(loginTip).build();
            launch(activity, LoginPageLauncher.LoginType.FULLSCREEN_LOGIN, params, authType,
                    new PendingLoginCallback(this, activity, callback, loginTip, action, msg, message, authType, authSource, delegate));
            return;
        }
        onPendingLoginFinished(activity, callback, loginTip, action, msg, message, authType, authSource, delegate);
    }

    public void onPendingLoginFinished(GifshowActivity activity, String callback, String loginTip, String action, String msg, String message, int authType, AuthSource authSource, ActivityResultListener delegate) {
        if (delegate == null) {
            return;
        }
        Intent errorData = new Intent();
        errorData.putExtra("kwai_response_error_code", 10003);
        errorData.putExtra("kwai_response_error_msg", "authorize unavailable");
        delegate.onActivityResult(authType, 0, errorData);
    }

    private static void refuse(int requestCode, ActivityResultListener delegate) {
        if (delegate != null) {
            delegate.onActivityResult(requestCode, 0, null);
        }
    }

    private static LoginParams params(LoginHelperConfig config) {
        LoginParams params = new LoginParams.Builder().setLoginSource(config == null ? 0 : config.mSource).build();
        params.mCurrentPhoneInput = config != null && config.mShowPhone;
        return params;
    }

    static void launch(Context context, LoginPageLauncher.LoginType type, LoginParams params, int requestCode, ActivityResultListener delegate) {
        LoginPageLauncher launcher = LoginPageLauncher.create(type);
        launcher.setContext(context);
        launcher.setParams(params);
        launcher.setRequestCode(requestCode);
        launcher.setResultListener(delegate);
        if (context instanceof GifshowActivity && delegate != null) {
            ((GifshowActivity) context).startActivityForCallback(launcher.buildIntent(), requestCode, delegate);
        } else {
            launcher.start();
        }
    }

    /**
     * A login page with its request code and callback, started by start().
     */
    static final class PageHelper implements LoginHelper {
        final Context context;
        final LoginPageLauncher.LoginType type;
        final LoginParams params;
        int requestCode;
        ActivityResultListener callback;

        PageHelper(Context context, LoginPageLauncher.LoginType type, LoginParams params) {
            this.context = context;
            this.type = type;
            this.params = params;
        }

        @Override
        public LoginHelper setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        @Override
        public LoginHelper setCallback(ActivityResultListener callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public void start() {
            launch(context, type, params, requestCode, callback);
        }
    }
}
