/*
 * Lays out and wires a row of login option icons on the login page. doInject takes the login
 * fragment and page params from the shared objects, and doBindView finds the views. onCreate
 * registers a keyboard listener on the activity window. onBind decides which icons show, sizes the
 * row against the screen width and attaches the click listeners. Platform logins such as
 * sinaLoginView's go through checkPolicyThenLogin, which may wait for the protocol popup.
 * startPlatformLogin then logs the choice and hands it to loginHelper, with thirdLoginListener
 * showing and hiding a loading dialog. Most methods skip their body when their PatchProxy call
 * returns true.
 */
package app.login.phone2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.base2.JsonBuilder;
import app.log.EventLogger;

import appcontext.AppContextHolder;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.image.KwaiImageView;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.velbeno.login.userlogin.fragment.LoginFragment;
import com.velbeno.login.util.LoginPageLauncher;

import device.DeviceTypeUtil;
import logging.ElementEventBuilder;
import keyboard.KeyboardHelper;
import login.ui.LoginStateListener;
import loginbase.LoginBasePresenter;
import logindialog.DialogParams;
import app.loginlog.LoginEventLogger;
import app.loginlog.LoginLogConstants;
import loginparams.LoginParams;
import login.flow2.LoginProtocolHelper;
import flowstep.FlowSteps;
import model.LoginResponse;
import app.login.flow.LoginTypeChecker;
import app.feed.contract.HomeFeedDelegate;
import app.feed.contract.PageLifecycleDelegate;
import plugin3.ServiceLocator;
import share.SharePlatforms;
import app.share10.SharePlatform;
import app.login.ThirdPlatformLoginProvider;
import upload.progress.ProgressController;
import upload.progress.ProgressHelper;
import utility.ViewBinder;
import util.ViewUtils;

public class LoginOptionsPresenter extends LoginBasePresenter {
    public View leftShadow;
    public KwaiImageView kwaiAppLoginView;
    public ViewGroup loginContainer;
    /**
     * Progress callback passed to loginHelper.login. show and dismiss toggle loadingFragment;
     * progress, result and cancel are forwarded to ProgressHelper.
     */
    public ProgressController thirdLoginListener;
    public KwaiImageView mailLoginView;
    /**
     * A single dialog instance, reused for every platform login started from this presenter.
     */
    public ProgressFragment loadingFragment;
    public LoginParams loginPageParams;
    /**
     * Compared with the host activity's mode in onSoftKeyboardChanged. A value of 2 makes the mail
     * icon visible in onBind.
     */
    public int loginMode;
    /**
     * Assigned in onBind, so startPlatformLogin can only run after binding.
     */
    public ThirdPlatformLoginProvider loginHelper;
    /**
     * Supplies the content package attached to every click event logged here and in the click
     * listeners.
     */
    public LoginFragment loginFragment;
    public KwaiImageView phoneOneKeyLoginView;
    public KwaiImageView qqLoginView;
    public View rightShadow;
    public KwaiImageView sinaLoginView;
    public Button switchLoginWayButton;
    public KeyboardHelper.Listener keyboardListener;
    public KwaiImageView wechatLoginView;

    public LoginOptionsPresenter(int loginMode) {
        // When the PatchProxy hook handles construction, loadingFragment, thirdLoginListener and
        // loginMode keep their default values.
        if (PatchProxy.applyVoidInt(LoginOptionsPresenter.class, "1", this, loginMode)) {
            return;
        }
        this.loadingFragment = new ProgressFragment();
        this.thirdLoginListener = new ProgressController() {
            @Override
            public void dismiss() {
                if (!PatchProxy.applyVoid(this, getClass(), "2")) {
                    LoginOptionsPresenter.this.loadingFragment.dismiss();
                }
            }

            @Override
            public void show() {
                if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                    LoginOptionsPresenter presenter = LoginOptionsPresenter.this;
                    // The host must be a FragmentActivity for this cast. The dialog is registered
                    // under the tag thirdloginloading.
                    presenter.loadingFragment.showDialog(((FragmentActivity) presenter.getActivity()).getSupportFragmentManager(), "thirdloginloading");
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
        this.loginMode = 2;
        this.loginMode = loginMode;
    }

    @Override
    public void doInject() {
        if (!PatchProxy.applyVoid(this, LoginOptionsPresenter.class, "3")) {
            super.doInject();
            this.loginFragment = (LoginFragment) getSharedObject("FRAGMENT");
            this.loginPageParams = (LoginParams) getSharedObject("LOGIN_PAGE_PARAMS");
        }
    }

    @Override
    public void onCreate() {
        if (!PatchProxy.applyVoid(this, LoginOptionsPresenter.class, "2")) {
            // Keyboard show and hide both route to onSoftKeyboardChanged. The listener is attached
            // to the activity window, so the activity must already exist when onCreate runs.
            this.keyboardListener = new KeyboardHelper.Listener() {
                @Override
                public void onKeyboardHidden(int keyboardHeight) {
                    if (!PatchProxy.applyVoidInt(getClass(), "2", this, keyboardHeight)) {
                        LoginOptionsPresenter.this.onSoftKeyboardChanged(false);
                    }
                }

                @Override
                public void onKeyboardShown(int keyboardHeight) {
                    if (!PatchProxy.applyVoidInt(getClass(), "1", this, keyboardHeight)) {
                        LoginOptionsPresenter.this.onSoftKeyboardChanged(true);
                    }
                }
            };
            KeyboardHelper.addListener(getActivity().getWindow(), this.keyboardListener);
        }
    }

    /**
     * Opens the one-key login page from the phone-mail page with request code 0 and the extras
     * from AnimationIntentConfigurer2. LoginPageResultCallback finishes this activity only on
     * RESULT_OK.
     */
    public final void launchPhoneOneKeyLogin() {
        if (!PatchProxy.applyVoid(this, LoginOptionsPresenter.class, "15")) {
            LoginPageLauncher launcher = LoginPageLauncher.INSTANCE.create(LoginPageLauncher.LoginType.PHONE_ONE_KEY_V4_LOGIN);
            launcher.setActivity(getActivity());
            LoginPageLauncher build = launcher.setFromPage(LoginPageLauncher.FromPage.PHONE_MAIL_LOGIN);
            build.setIntentConfigurer(AnimationIntentConfigurer2.INSTANCE);
            build.setLoginParams(this.loginPageParams);
            build.setRequestCode(0);
            build.setResultCallback(new LoginPageResultCallback(this));
            build.launch();
        }
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, LoginOptionsPresenter.class, "5")) {
            // Sets loginHelper before any click listener is attached below, so platform clicks
            // always find it set.
            this.loginHelper = (ThirdPlatformLoginProvider) FlowSteps.get(6);
            if (!PatchProxy.applyVoid(this, LoginOptionsPresenter.class, "6")) {
                // Each platform icon shows only when its app is installed. wechatLoginView is the
                // exception: it is also forced visible whenever the HomeFeedDelegate reports the
                // feed available.
                this.qqLoginView.setVisibility(SharePlatforms.isQqInstalled(getActivity()) ? View.VISIBLE : View.GONE);
                this.wechatLoginView.setVisibility(SharePlatforms.isWeChatInstalled(getActivity()) ? View.VISIBLE : View.GONE);
                if (((HomeFeedDelegate) ServiceLocator.get(-908290672)).isFeedAvailable()) {
                    this.wechatLoginView.setVisibility(View.VISIBLE);
                }
                this.sinaLoginView.setVisibility(SharePlatforms.isSinaInstalled(getActivity()) ? View.VISIBLE : View.GONE);
                this.kwaiAppLoginView.setVisibility(LoginTypeChecker.isLoginAvailable(getActivity(), this.loginPageParams) ? View.VISIBLE : View.GONE);
                this.kwaiAppLoginView.setPlaceHolderImage(2131232886);
                ((PageLifecycleDelegate) ServiceLocator.get(949313157)).refresh();
                // Mode 2 shows the mail icon; any other mode hides it.
                if (this.loginMode == 2) {
                    this.mailLoginView.setVisibility(View.VISIBLE);
                } else {
                    this.mailLoginView.setVisibility(View.GONE);
                }
                getContext();
                // onBind always hides the one-key icon.
                this.phoneOneKeyLoginView.setVisibility(View.GONE);
            }
            if (!PatchProxy.applyVoid(this, LoginOptionsPresenter.class, "7")) {
                // The side padding and both shadow widths are half of 27.6% of the screen width.
                // Example: on a 1080 px screen, (1080 × 0.276) / 2 = 149.04, truncated to 149 px
                // per side.
                int screenWidth = ViewUtils.getScreenWidth(AppContextHolder.CONTEXT);
                int i = (int) ((((double) screenWidth) * 0.276d) / 2.0d);
                this.loginContainer.setPadding(i, 0, i, 0);
                ViewGroup.LayoutParams layoutParams = this.leftShadow.getLayoutParams();
                layoutParams.width = i;
                this.leftShadow.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = this.rightShadow.getLayoutParams();
                layoutParams2.width = i;
                this.rightShadow.setLayoutParams(layoutParams2);
                if (!PatchProxy.applyVoidInt(LoginOptionsPresenter.class, "8", this, screenWidth)) {
                    // On non-tablets, the width left in the other 72.4% after 247 dp is split into
                    // four gaps, with a floor of 5 dp. Example: if dpToPx(247) is 741 and
                    // dpToPx(5) is 15, a 1080 px width gives (781.92 − 741) / 4 = 10.23. That
                    // truncates to 10, which the floor raises to 15.
                    if (!DeviceTypeUtil.isTablet()) {
                        int dpToPx = (int) ((((((double) screenWidth) * 0.724d) - ((double) app.base2.DimensionUtils.dpToPx(247.0f))) * 1.0d) / 4.0d);
                        if (dpToPx < app.base2.DimensionUtils.dpToPx(5.0f)) {
                            dpToPx = app.base2.DimensionUtils.dpToPx(5.0f);
                        }
                        // The first child keeps its margin and each later child gets the gap as
                        // its left margin. The cast requires the children to carry LinearLayout
                        // params.
                        for (int i2 = 1; i2 < this.loginContainer.getChildCount(); i2++) {
                            ((LinearLayout.LayoutParams) this.loginContainer.getChildAt(i2).getLayoutParams()).leftMargin = dpToPx;
                        }
                    }
                }
            }
            if (!PatchProxy.applyVoid(this, LoginOptionsPresenter.class, "9")) {
                // The listeners are attached only after the visibility and sizing steps, and each
                // receives this presenter.
                this.mailLoginView.setOnClickListener(new MailLoginClickListener(this));
                this.kwaiAppLoginView.setOnClickListener(new PhoneMailLoginClickListener(this));
                this.qqLoginView.setOnClickListener(new LoginOptionClickListener(this));
                this.wechatLoginView.setOnClickListener(new SecondLoginOptionClickListener(this));
                this.sinaLoginView.setOnClickListener(new LoginWayClickListener(this));
                this.phoneOneKeyLoginView.setOnClickListener(new PhoneOneKeyLoginClickListener(this));
            }
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, LoginOptionsPresenter.class, "4")) {
            super.doBindView(view);
            this.wechatLoginView = (KwaiImageView) ViewBinder.find(view, R.id.wechat_login_view);
            this.qqLoginView = (KwaiImageView) ViewBinder.find(view, R.id.qq_login_view);
            this.kwaiAppLoginView = (KwaiImageView) ViewBinder.find(view, R.id.kwai_app_login_view);
            this.sinaLoginView = (KwaiImageView) ViewBinder.find(view, R.id.sina_login_view);
            this.mailLoginView = (KwaiImageView) ViewBinder.find(view, R.id.mail_login_view);
            this.switchLoginWayButton = (Button) ViewBinder.find(view, R.id.switch_login_way);
            this.phoneOneKeyLoginView = (KwaiImageView) ViewBinder.find(view, R.id.phone_one_key_login_view);
            this.loginContainer = (ViewGroup) ViewBinder.find(view, R.id.login_container);
            this.leftShadow = ViewBinder.find(view, R.id.left_shadow);
            this.rightShadow = ViewBinder.find(view, R.id.right_shadow);
        }
    }

    /**
     * When the agreement is already accepted, the login starts immediately. Otherwise the protocol
     * popup is shown; when it closes, the agreement image is refreshed and the login starts only
     * if the user has now accepted.
     */
    public final void checkPolicyThenLogin(final int platformId) {
        if (!PatchProxy.applyVoidInt(LoginOptionsPresenter.class, "12", this, platformId)) {
            if (!isAgreementChecked()) {
                ViewUtils.adjustWindow(getActivity().getWindow());
                LoginProtocolHelper.showProtocolPopup(getActivity(), new DialogParams(false, this.loginPageParams, new LoginStateListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                            LoginProtocolHelper.updatePlaceholder(LoginOptionsPresenter.this.agreementImage);
                            if (LoginOptionsPresenter.this.isAgreementChecked()) {
                                LoginOptionsPresenter.this.startPlatformLogin(platformId);
                            }
                        }
                    }
                }));
                // Returning here makes the login wait for the popup instead of also starting right
                // away.
                return;
            }
            startPlatformLogin(platformId);
        }
    }

    /**
     * Logs a keyboard show or hide only when the host is an LLLoginActivity whose login mode
     * equals this presenter's loginMode. A presenter built for another mode logs nothing.
     */
    public void onSoftKeyboardChanged(boolean show) {
        if (!PatchProxy.applyVoidBoolean(LoginOptionsPresenter.class, "16", this, show)) {
            if (getActivity() != null && (getActivity() instanceof LLLoginActivity) && ((LLLoginActivity) getActivity()).getLoginMode() == this.loginMode) {
                if (show) {
                    LoginEventLogger.logKeyboardButtonShow();
                } else {
                    LoginEventLogger.logKeyboardButtonClick();
                }
            }
        }
    }

    /**
     * Maps the platform id to a share type: 6 becomes 8, 5 becomes 6, 7 stays 7, and any other id
     * becomes 0. It logs an element event with action 826 and the platform id, then always calls
     * loginHelper with that share type.
     */
    public void startPlatformLogin(int platformId) {
        if (!PatchProxy.applyVoidInt(LoginOptionsPresenter.class, "13", this, platformId)) {
            int shareType = 0;
            if (platformId == 6) {
                shareType = 8;
            } else if (platformId == 5) {
                shareType = 6;
            } else if (platformId == 7) {
                shareType = 7;
            }
            SharePlatform sharePlatform = SharePlatforms.getPlatform(getActivity(), shareType);
            // On a tablet with a resolvable platform, the event also records whether the platform
            // is available, as TRUE or FALSE. Otherwise only the platform id is logged.
            if (DeviceTypeUtil.isTablet() && sharePlatform != null) {
                ClientContent.ContentPackage contentPackage = this.loginFragment.getContentPackage();
                boolean available = sharePlatform.isAvailable();
                if (!PatchProxy.applyVoidObjectIntBoolean(LoginLogConstants.class, "4", null, contentPackage, platformId, available)) {
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    ClientContent.ThirdPartyBindPackage bindPackage = new ClientContent.ThirdPartyBindPackage();
                    bindPackage.platform = platformId;
                    elementPackage.action = 826;
                    contentPackage.thirdPartyBindPackage = bindPackage;
                    JsonBuilder jsonBuilder = JsonBuilder.create();
                    jsonBuilder.putString("thirty_app_install", available ? "TRUE" : "FALSE");
                    elementPackage.params = jsonBuilder.toJsonString();
                    EventLogger.logEvent(new ElementEventBuilder().setType(1).setElementPackage(elementPackage).setContentPackage(contentPackage));
                }
            } else {
                ClientContent.ContentPackage contentPackage = this.loginFragment.getContentPackage();
                if (!PatchProxy.applyVoidObjectInt(LoginLogConstants.class, "3", null, contentPackage, platformId)) {
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    ClientContent.ThirdPartyBindPackage bindPackage = new ClientContent.ThirdPartyBindPackage();
                    bindPackage.platform = platformId;
                    elementPackage.action = 826;
                    contentPackage.thirdPartyBindPackage = bindPackage;
                    EventLogger.logElementEvent(1, elementPackage, contentPackage);
                }
            }
            // The login runs whichever logging branch was taken. The host must be a
            // GifshowActivity for this cast.
            this.loginHelper.login((GifshowActivity) getActivity(), shareType, null, this.thirdLoginListener, this.loginPageParams, "");
        }
    }
}
