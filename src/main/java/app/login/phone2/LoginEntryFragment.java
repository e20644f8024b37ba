/*
 * Presenter for a login entry panel that offers QQ, WeChat, Sina and mail login. doBindView finds
 * the platform views and routes every click to onLoginOptionClick, and onBindContent fetches the
 * third-party login helper and hides any platform whose app is not installed. Mail opens the phone
 * login page through LoginPageLauncher, using PhoneLoginExtrasConfigurer and LoginResultForwarder.
 * The other platforms first require the agreement checkbox, and show the protocol popup with
 * LoginDialogDismissListener when it is unchecked. loginListener shows a progress dialog during
 * third-party login; on dismiss, it reports success to resultListener if a user is now logged in.
 */
package app.login.phone2;

import io.reactivex.subjects.Subject;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.login.util.LoginPageLauncher;

import activityresult.ActivityResultListener;
import share.SharePlatforms;
import model.LoginResponse;
import loginbase.LoginBasePresenter;
import upload.progress.ProgressController;
import upload.progress.ProgressHelper;
import logindialog.DialogParams;
import app.loginlog.LoginClickLogger;
import loginparams.LoginParams;
import flowstep.FlowSteps;
import login.flow2.LoginProtocolHelper;
import app.login.ThirdPlatformLoginProvider;
import utility.ViewBinder;

public class LoginEntryFragment extends LoginBasePresenter {
    public LoginParams loginPageParams;
    public ThirdPlatformLoginProvider thirdLoginDialogHelper;
    /**
     * Created once per presenter and reused by loginListener for every third-party login attempt.
     */
    public ProgressFragment progressFragment = new ProgressFragment();
    public View qqView;
    public View rootView;
    public String source;
    public View sinaView;
    public View wechatView;
    /**
     * Progress callback passed to thirdLoginDialogHelper.login, which shows and hides
     * progressFragment around the login.
     */
    public ProgressController loginListener = new ProgressController() {

        @Override
        public void show() {
            if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                // The cast requires the host activity to be a FragmentActivity; the dialog is
                // added under a fixed tag.
                LoginEntryFragment.this.progressFragment.showDialog(((FragmentActivity) LoginEntryFragment.this.getActivity()).getSupportFragmentManager(), "thirdloginloading");
            }
        }

        @Override
        public void dismiss() {
            if (!PatchProxy.applyVoid(this, getClass(), "2")) {
                LoginEntryFragment.this.progressFragment.dismiss();
                // Success is judged from the current user state, not from a login result. When it
                // holds, request code 0 and result code -1 (Activity.RESULT_OK) are reported with
                // no intent.
                if (QCurrentUser.ME.isLogined() && LoginEntryFragment.this.resultListener != null) {
                    LoginEntryFragment.this.resultListener.onActivityResult(0, -1, null);
                }
            }
        }

        @Override
        public void setProgress(int progress) {
            ProgressHelper.setProgress(this, progress);
        }

        @Override
        public void setResult(LoginResponse loginResponse) {
            ProgressHelper.setResult(this, loginResponse);
        }

        @Override
        public void onCancel() {
            ProgressHelper.onCancel(this);
        }
    };
    public Subject<Boolean> mailLoginClickSubject;
    public Popup popup;
    public ActivityResultListener resultListener;
    public Subject<Integer> thirdLoginClickSubject;

    @Override
    public void readArguments() {
        if (PatchProxy.applyVoid(this, LoginEntryFragment.class, "1")) {
            return;
        }
        super.readArguments();
        // Page params are injected optionally, so loginPageParams may be null; the click paths
        // pass it on as it is.
        this.loginPageParams = (LoginParams) injectOptional("LOGIN_PAGE_PARAMS");
        this.thirdLoginClickSubject = (Subject) inject("KEY_THIRD_LOGIN_BTN_CLICK");
        this.mailLoginClickSubject = (Subject) inject("KEY_MAIL_LOGIN_BTN_CLICK");
        this.popup = (Popup) inject("POPUP");
    }

    @Override
    public void onBindContent() {
        if (!PatchProxy.applyVoid(this, LoginEntryFragment.class, "4")) {
            // Flow step 6 is cast to ThirdPlatformLoginProvider; onThirdLoginClick needs this set
            // before any third-party click.
            this.thirdLoginDialogHelper = (ThirdPlatformLoginProvider) FlowSteps.get(6);
            if (!PatchProxy.applyVoid(this, LoginEntryFragment.class, "5")) {
                // Each platform button is visible only while that app is installed, so a
                // third-party click can come only from an installed platform.
                this.qqView.setVisibility(SharePlatforms.isQqInstalled(getActivity()) ? View.VISIBLE : View.GONE);
                this.wechatView.setVisibility(SharePlatforms.isWeChatInstalled(getActivity()) ? View.VISIBLE : View.GONE);
                this.sinaView.setVisibility(SharePlatforms.isSinaInstalled(getActivity()) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * source becomes the logging source for click logs. activityResultListener receives success
     * notifications from loginListener and from LoginResultForwarder.
     */
    public LoginEntryFragment(String source, ActivityResultListener activityResultListener) {
        if (!PatchProxy.applyVoidTwoRefs(source, activityResultListener, this, LoginEntryFragment.class, "3")) {
            this.source = source;
            this.resultListener = activityResultListener;
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, LoginEntryFragment.class, "2")) {
            super.doBindView(view);
            this.rootView = view;
            this.wechatView = ViewBinder.findView(view, R.id.wechat_login_view);
            this.qqView = ViewBinder.findView(view, R.id.qq_login_view);
            this.sinaView = ViewBinder.findView(view, R.id.sina_login_view);
            // All four option views share onLoginOptionClick, which branches on the view id.
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.qq_login_view);
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.sina_login_view);
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.wechat_login_view);
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.mail_login_view);
        }
    }

    public void onLoginOptionClick(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, LoginEntryFragment.class, "6")) {
            // Mail path: log with type 1, notify the mail subject, then start the phone login
            // page; this path has no agreement check.
            if (view.getId() == R.id.mail_login_view) {
                LoginClickLogger.logBindClick(this.loginPageParams, this.source, 1);
                this.mailLoginClickSubject.onNext(true);
                LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.PHONE_LOGIN);
                launcher.setActivity(getActivity());
                launcher.setLoginParams(this.loginPageParams);
                launcher.setIntentConfigurer(new PhoneLoginExtrasConfigurer(this));
                // Request code 0. The result goes to LoginResultForwarder, which forwards it only
                // when a user is logged in and then dismisses the popup.
                launcher.setRequestCode(0);
                launcher.setResultListener(new LoginResultForwarder(this));
                launcher.launch();
                return;
            }
            // Every non-mail click emits its view id before the agreement check, even when the
            // login does not go ahead.
            this.thirdLoginClickSubject.onNext(Integer.valueOf(view.getId()));
            if (isAgreementChecked()) {
                onThirdLoginClick(view);
            } else if (!PatchProxy.applyVoidOneRefs(view, this, LoginEntryFragment.class, "7")) {
                LoginProtocolHelper.showProtocolPopup(getActivity(), new DialogParams(false, this.loginPageParams, new LoginDialogDismissListener(this, view)));
            }
        }
    }

    public void onThirdLoginClick(View view) {
        // Stays 0 when the view matches none of the three platforms, and login is still called
        // with that value.
        int i = 0;
        if (!PatchProxy.applyVoidOneRefs(view, this, LoginEntryFragment.class, "8")) {
            // The code passed to login differs from the code logged: QQ logs 6 and logs in with 8,
            // WeChat logs 5 and logs in with 6, and Sina logs 7 and logs in with 7.
            if (view.getId() == R.id.qq_login_view) {
                i = 8;
                LoginClickLogger.logBindClick(this.loginPageParams, this.source, 6);
            } else if (view.getId() == R.id.wechat_login_view) {
                i = 6;
                LoginClickLogger.logBindClick(this.loginPageParams, this.source, 5);
            } else if (view.getId() == R.id.sina_login_view) {
                i = 7;
                LoginClickLogger.logBindClick(this.loginPageParams, this.source, 7);
            }
            // The fixed auto_dialog tag and the empty last argument reach the provider unchanged.
            this.thirdLoginDialogHelper.login((GifshowActivity) getActivity(), i, "auto_dialog", this.loginListener, this.loginPageParams, "");
        }
    }
}
